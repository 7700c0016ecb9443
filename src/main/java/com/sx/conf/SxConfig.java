package com.sx.conf;

/**
 * 配置文件接口
 * <p>Filename:    SxConfig.java</p>
 */
public interface SxConfig {

    /**
     * Loads this config's section; false when it could not be loaded.
     */
    boolean initSxConfig();

}
