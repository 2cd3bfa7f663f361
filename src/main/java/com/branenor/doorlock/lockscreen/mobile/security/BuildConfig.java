package com.branenor.doorlock.lockscreen.mobile.security;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
    public final static boolean DEBUG = true;
}
