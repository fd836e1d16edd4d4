package com.mivivel.peeboy;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
