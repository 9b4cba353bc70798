package com.ironsource;

import java.io.File;

import kotlin.jvm.functions.Function1;

/** A request to save the file at a URL to a target file. */
public final class k5 {

    private final File target;
    private final d5 source;
    private final l5 writer;
    private final Function1 callback;

    /**
     * No argument is checked; llTest builds requests with a null URL.
     */
    public k5(File target, d5 source, l5 writer, Function1 callback) {
        this.target = target;
        this.source = source;
        this.writer = writer;
        this.callback = callback;
    }

    public File k() {
        return target;
    }

    public d5 d() {
        return source;
    }

    public l5 l() {
        return writer;
    }

    /** Called with a failed result when the file can't be saved. */
    public Function1 i() {
        // A raw Function1; the test's callback receives the result value as a plain Object.
        return callback;
    }
}
