(ns parkour.graph
  "Stand-in for Parkour's job graph (parkour.graph): a job is a map built by input, map, reduce
  and output, and fexecute runs it on hadoop-client's job runner (local unless conf says else).
  Output is text (k TAB v, or v alone when k is nil) under the output folder, part files made
  only where something is written."
  (:refer-clojure :exclude [map reduce])
  (:require parkour.mapreduce)
  (:import [org.apache.hadoop.fs Path]
           [org.apache.hadoop.io Text]
           [org.apache.hadoop.mapreduce Job]
           [org.apache.hadoop.mapreduce.lib.input FileInputFormat TextInputFormat]
           [org.apache.hadoop.mapreduce.lib.output FileOutputFormat LazyOutputFormat TextOutputFormat]
           [org.apache.avro.mapreduce AvroKeyInputFormat]))

(defn input
  "Input paths, read as text lines ([offset line]) or, with :avro, as Avro records ([record nil])."
  ([paths] (input paths :text))
  ([paths format] {:inputs (vec paths) :format format}))

(defn map [node task-var] (assoc node :mapper task-var))

(defn reduce [node task-var] (assoc node :reducer task-var))

(defn output [node path] (assoc node :output path))

(defn fexecute
  "Runs the job named jobname with conf; true when it succeeded."
  [{:keys [inputs format mapper reducer output]} conf jobname]
  (let [job (Job/getInstance conf jobname)
        c (.getConfiguration job)]
    (doseq [p inputs] (FileInputFormat/addInputPath job (Path. (str p))))
    (.setInputFormatClass job (if (= format :avro) AvroKeyInputFormat TextInputFormat))
    (.set c "parkour.map.var" (str (symbol mapper)))
    (.setMapperClass job parkour.Task$Map)
    (if reducer
      (do (.set c "parkour.reduce.var" (str (symbol reducer)))
          (.setReducerClass job parkour.Task$Reduce))
      (.setNumReduceTasks job 0))
    (doto job
      (.setMapOutputKeyClass Text) (.setMapOutputValueClass Text)
      (.setOutputKeyClass Text) (.setOutputValueClass Text))
    (LazyOutputFormat/setOutputFormatClass job TextOutputFormat)
    (FileOutputFormat/setOutputPath job (Path. (str output)))
    (.waitForCompletion job true)))
