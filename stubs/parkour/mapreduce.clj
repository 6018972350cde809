(ns parkour.mapreduce
  "Stand-in for Parkour's task side (parkour.mapreduce): the adapters and source shapes a task var
  names in its metadata, and run-task, which parkour.Task calls to run a var as a Hadoop task.
  A task fn gets a seq of input records (its meta holds ::context, the Hadoop task context) and
  returns a seq of [k v] to write, or [name k v] to write under the named folder <output>/<name>.
  Between map and reduce keys and values travel as EDN text."
  (:require [clojure.edn :as edn])
  (:import [org.apache.hadoop.io NullWritable Text LongWritable]
           [org.apache.hadoop.mapreduce MapContext ReduceContext TaskInputOutputContext]
           [org.apache.hadoop.mapreduce.lib.output MultipleOutputs]
           [org.apache.avro.generic GenericRecord]
           [org.apache.avro.mapred AvroWrapper]))

(defn contextfn
  "Adapter: the task var holds (fn [conf] task-fn); it is called with the job conf first."
  [f conf]
  (f conf))

(defn- plain [f _conf] f)

(defn- clj [w]
  (cond (instance? AvroWrapper w) (clj (.datum ^AvroWrapper w))
        (instance? GenericRecord w) (into {} (for [^org.apache.avro.Schema$Field f (.getFields (.getSchema ^GenericRecord w))]
                                               [(keyword (.name f)) (clj (.get ^GenericRecord w (.name f)))]))
        (instance? LongWritable w) (.get ^LongWritable w)
        (or (instance? Text w) (instance? CharSequence w)) (str w)
        (instance? NullWritable w) nil
        :else w))

(defn- map-records [^MapContext ctx]
  (lazy-seq (when (.nextKeyValue ctx)
              (cons [(clj (.getCurrentKey ctx)) (clj (.getCurrentValue ctx))] (map-records ctx)))))

(defn- reduce-records [^ReduceContext ctx]
  (lazy-seq (when (.nextKey ctx)
              (cons [(edn/read-string (str (.getCurrentKey ctx))) (mapv #(edn/read-string (str %)) (.getValues ctx))]
                    (reduce-records ctx)))))

(defn- shape [source-as groups? recs]
  (case source-as
    :keyvalgroups recs
    :keyvals (if groups? (mapcat (fn [[k vs]] (map #(vector k %) vs)) recs) recs)
    :vals (if groups? (mapcat second recs) (map second recs))
    :keys (map first recs)))

(defn- writable [x] (if (nil? x) (NullWritable/get) (Text. (str x))))

(defn run-task
  "Runs the task var var-name over ctx's input, shaped by its ::source-as (default :keyvals for
  mappers, :keyvalgroups for reducers) and built by its ::adapter, and writes what it returns."
  [^TaskInputOutputContext ctx var-name groups?]
  (let [v (requiring-resolve (symbol var-name))
        m (meta v)
        f ((::adapter m plain) @v (.getConfiguration ctx))
        recs (shape (::source-as m (if groups? :keyvalgroups :keyvals)) groups?
                    (if groups? (reduce-records ctx) (map-records ctx)))
        shuffle? (and (not groups?) (pos? (.getNumReduceTasks ctx)))
        mos (delay (MultipleOutputs. ctx))]
    (doseq [out (f (with-meta recs {::context ctx}))]
      (if (= 3 (count out))
        (let [[n k v] out] (.write ^MultipleOutputs @mos (writable k) (writable v) (str n "/part")))
        (let [[k v] out]
          (if shuffle?
            (.write ctx (Text. (pr-str k)) (Text. (pr-str v)))
            (.write ctx (writable k) (writable v))))))
    (when (realized? mos) (.close ^MultipleOutputs @mos))))
