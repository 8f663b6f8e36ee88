package com.inverce.mod.core.interfaces;

/** inverce core replacement (stubs/): sees every log line; true means it was handled. */
public interface LogListener {
    boolean handleMsg(int lvl, String tag, String msg);

    boolean handleExc(int simpleLvl, String tag, String msg, Throwable o);
}
