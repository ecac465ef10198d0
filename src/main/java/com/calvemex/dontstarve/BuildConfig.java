package com.calvemex.dontstarve;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
