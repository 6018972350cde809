package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import javax.script.ScriptEngine;

import org.apache.log4j.Logger;

/** 用js engine执行js表达式, 出错时记录正在解析的*src*并返回nil. */
public final class tools$parse_js_without_exception extends AFunction {
    static final Var engine = RT.var("com.privovo.spiders.dianping.tools", "engine");
    static final Var src = RT.var("com.privovo.spiders.dianping.commons", "*src*");
    static final Logger log = Logger.getLogger("com.privovo.spiders.dianping.tools");

    public Object invoke(Object js) {
        ScriptEngine e = (ScriptEngine) engine.deref();
        try {
            synchronized (e) {
                return e.eval((String) js);
            }
        } catch (Exception ex) {
            log.error("parse js failed in " + src.deref() + ": " + ex.getMessage() + " js: " + js);
            return null;
        }
    }
}
