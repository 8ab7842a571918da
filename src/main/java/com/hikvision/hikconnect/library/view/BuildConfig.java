package com.hikvision.hikconnect.library.view;

public final class BuildConfig {
}
