package com.dream.lytl.quick;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
