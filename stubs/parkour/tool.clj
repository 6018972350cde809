(ns parkour.tool
  "Stand-in for Parkour's tool runner (parkour.tool): runs a tool fn through Hadoop's ToolRunner."
  (:import [org.apache.hadoop.conf Configuration]
           [org.apache.hadoop.util Tool ToolRunner]))

(defn run
  "Calls (f conf & args) with a Hadoop Configuration and the arguments left after Hadoop's generic
  options (-D ...); returns f's exit code."
  [f args]
  (let [conf (atom nil)]
    (ToolRunner/run (Configuration.)
                    (reify Tool
                      (getConf [_] @conf)
                      (setConf [_ c] (reset! conf c))
                      (run [_ argv] (int (apply f @conf argv))))
                    (into-array String args))))
