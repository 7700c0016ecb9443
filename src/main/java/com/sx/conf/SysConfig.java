package com.sx.conf;

/**
 * 系统配置
 * <p>Filename:    SysConfig.java</p>
 */
public class SysConfig {

    /**
     * The app's XML config file: the system property sx.app.config.path, read on each call, else
     * sx-app-config.xml relative to the working directory.
     */
    public static String getSX_APP_CONFIG_PATH() {
        return System.getProperty("sx.app.config.path", "sx-app-config.xml");
    }

}
