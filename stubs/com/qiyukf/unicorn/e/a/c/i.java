// Stand-in for the Qiyu SDK's bot "choice" attachment: a title and options, open until one is chosen.
package com.qiyukf.unicorn.e.a.c;

import java.util.List;

public class i {
    private final String title;
    private final List<a> options;
    private boolean chosen;

    public i(String title, List<a> options) {
        this.title = title;
        this.options = options;
    }

    /** Whether no option has been chosen yet. */
    public boolean e() {
        return !chosen;
    }

    /** Marks an option as chosen. */
    public void f() {
        chosen = true;
    }

    public String b() {
        return title;
    }

    public List<a> d() {
        return options;
    }

    /** An option; c is its label. */
    public static class a {
        public final String c;

        public a(String c) {
            this.c = c;
        }
    }
}
