/*
 * Packs many small files into one deflate-compressed Avro container. It walks the root directory
 * in sorted path order and keeps regular files whose name matches the glob. Each kept file becomes
 * one Page record holding its file name and the text read by read-file-by-suffix. It returns the
 * number of records written.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.apache.avro.Schema;
import org.apache.avro.file.CodecFactory;
import org.apache.avro.file.DataFileWriter;
import org.apache.avro.generic.GenericData;
import org.apache.avro.generic.GenericDatumWriter;
import org.apache.avro.generic.GenericRecord;

/**
 * 将小文件合并到avro文件中, arg 0: 目标文件, arg 1: 输入文件的根目录, arg 2: 文件名通配符;
 * 每个文件一条Page记录{name: 文件名, content: 文件内容}, 返回记录数.
 */
public final class commands$merge_file_avro extends AFunction {
    static final Var readFileBySuffix = RT.var("com.privovo.spiders.tools.utils", "read-file-by-suffix");
    /**
     * Page has exactly two string fields, name and content, so every record must fill both.
     */
    static final Schema PAGE = new Schema.Parser().parse("{\"type\":\"record\",\"name\":\"Page\",\"fields\":["
            + "{\"name\":\"name\",\"type\":\"string\"},{\"name\":\"content\",\"type\":\"string\"}]}");

    public Object invoke(Object arg) {
        // a[0] is the destination file, a[1] is the root directory and a[2] is the file-name glob.
        Object[] a = RT.seqToArray(RT.seq(arg));
        // The glob is matched only against each file's name (see below), so a pattern such as
        // part-* applies at every depth under the root.
        PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + a[2]);
        long count = 0;
        try (DataFileWriter<GenericRecord> writer = new DataFileWriter<>(new GenericDatumWriter<GenericRecord>(PAGE));
             Stream<Path> paths = Files.walk(Paths.get((String) a[1]))) {
            // Avro rejects a codec change once the file is open, so setCodec must run before
            // create.
            writer.setCodec(CodecFactory.deflateCodec(6));
            writer.create(PAGE, new File((String) a[0]));
            // Sorting the walked paths makes the record order repeatable from one run to the next.
            for (Path file : (Iterable<Path>) paths.sorted()::iterator) {
                if (!Files.isRegularFile(file) || !matcher.matches(file.getFileName())) continue;
                GenericRecord page = new GenericData.Record(PAGE);
                page.put("name", file.getFileName().toString());
                page.put("content", readFileBySuffix.invoke(file.toString()));
                writer.append(page);
                count++;
            }
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        RT.var("clojure.core", "println").invoke("merge-file-avro", count, "files ->", a[0]);
        return count;
    }
}
