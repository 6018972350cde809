package parkour;

import clojure.lang.RT;
import clojure.lang.Symbol;
import org.apache.hadoop.mapreduce.Mapper;
import org.apache.hadoop.mapreduce.Reducer;
import org.apache.hadoop.mapreduce.TaskInputOutputContext;

/**
 * Stand-in for Parkour's Hadoop task classes: a Mapper and a Reducer that run the Clojure task var
 * named in the job Configuration through parkour.mapreduce/run-task.
 */
public final class Task {
    static void run(TaskInputOutputContext ctx, String key, boolean reduce) {
        RT.var("clojure.core", "require").invoke(Symbol.intern("parkour.mapreduce"));
        RT.var("parkour.mapreduce", "run-task").invoke(ctx, ctx.getConfiguration().get(key), reduce);
    }

    /** Runs the var under parkour.map.var over the map task's input. */
    public static final class Map extends Mapper<Object, Object, Object, Object> {
        @Override
        public void run(Context context) {
            Task.run(context, "parkour.map.var", false);
        }
    }

    /** Runs the var under parkour.reduce.var over the reduce task's key groups. */
    public static final class Reduce extends Reducer<Object, Object, Object, Object> {
        @Override
        public void run(Context context) {
            Task.run(context, "parkour.reduce.var", true);
        }
    }
}
