// Stand-in for the 4399 operate-center SDK's config, which no registry here serves: it keeps
// what the game sets, and build() makes it the operate center's current config.
package cn.m4399.operate;

import android.content.Context;

public class OperateCenterConfig {
    static OperateCenterConfig current;

    public boolean debugEnabled;
    public int orientation;
    public boolean supportExcess;
    public String gameKey;
    public String gameName;

    @Override
    public String toString() {
        return gameName + " (" + gameKey + "), orientation " + orientation;
    }

    public static class Builder {
        private final OperateCenterConfig config = new OperateCenterConfig();

        public Builder(Context context) {
        }

        public Builder setDebugEnabled(boolean debugEnabled) {
            config.debugEnabled = debugEnabled;
            return this;
        }

        public Builder setOrientation(int orientation) {
            config.orientation = orientation;
            return this;
        }

        public Builder setSupportExcess(boolean supportExcess) {
            config.supportExcess = supportExcess;
            return this;
        }

        public Builder setGameKey(String gameKey) {
            config.gameKey = gameKey;
            return this;
        }

        public Builder setGameName(String gameName) {
            config.gameName = gameName;
            return this;
        }

        public OperateCenterConfig build() {
            current = config;
            return config;
        }
    }
}
