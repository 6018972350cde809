/*
 * Concatenates every regular file that matches a glob into one destination file, in sorted path
 * order, and returns how many files it merged. The directory walk starts at the pattern's literal
 * directory prefix, so the paths it yields keep the prefix that the glob expects.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** 合并文件, arg 0: 目标文件, arg 1: 输入文件(支持通配符, 如 out/open/part-*); 按路径顺序写入, 返回合并的文件数. */
public final class commands$merge_file extends AFunction {
    static final Var readFileBySuffix = RT.var("com.privovo.spiders.tools.utils", "read-file-by-suffix");

    public Object invoke(Object arg) {
        try {
            String dest = (String) RT.first(arg), pattern = (String) RT.second(arg);
            // ?, [ and { are treated as wildcards too, which puts the walk root before the first
            // glob character of any kind. For "out/open/part-*" the wildcard index is 14 and the
            // slash index is 8, so the walk root is "out/open/".
            int wildcard = pattern.replaceAll("[?\\[{]", "*").indexOf('*');
            // With no wildcard, the last slash anywhere in the pattern is used.
            int slash = pattern.lastIndexOf('/', wildcard < 0 ? pattern.length() : wildcard);
            PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + pattern);
            List<Path> files;
            // When the pattern has no slash, the walk starts from the current directory ("").
            try (Stream<Path> paths = Files.walk(Paths.get(slash < 0 ? "" : pattern.substring(0, slash + 1)))) {
                files = paths.filter(p -> Files.isRegularFile(p) && matcher.matches(p)).sorted().collect(Collectors.toList());
            }
            try (Writer out = Files.newBufferedWriter(Paths.get(dest), StandardCharsets.UTF_8)) {
                // Each file's text from read-file-by-suffix is written exactly as returned, with
                // no separator between files.
                for (Path file : files) out.write((String) readFileBySuffix.invoke(file.toString()));
            }
            RT.var("clojure.core", "println").invoke("merge-file", files.size(), "files ->", dest);
            return (long) files.size();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
