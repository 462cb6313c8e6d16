package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK's configuration; the SDK is not rebuilt here. It keeps what it is given. */
public class TTAdConfig {
    private String appId;
    private boolean useMediation;
    private boolean supportMultiProcess;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            config.useMediation = useMediation;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            config.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
