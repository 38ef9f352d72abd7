package com.dorsalin.crush;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
