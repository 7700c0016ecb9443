/*
 * Loads the upload-module config from the path SysConfig gives and prints whether that worked.
 * Then, for each module name passed as an argument, it prints the module, its allowed and excluded
 * types both as a list and as JSON, and its max file size.
 */
package com.sx.conf;

import com.sx.bean.UploadModularConfigBean;

/**
 * 示例: 读取上传模块配置并打印给出的模块
 * <p>Filename:    UploadModularConfigExample.java</p>
 */
public class UploadModularConfigExample {

    public static void main(String[] args) {
        boolean loaded = new UploadModularConfig().initSxConfig();
        System.out.println("loaded " + SysConfig.getSX_APP_CONFIG_PATH() + ": " + loaded);
        for (String name : args) {
            UploadModularConfigBean umc = UploadModularConfig.getUMC(name);
            // A name the loaded config lacks gives null, so the remaining lookups are skipped.
            if (umc == null) {
                System.out.println(name + ": no such module");
                continue;
            }
            System.out.println(umc);
            System.out.println("  allowed:  " + UploadModularConfig.getAllowFileType(name)
                    + " " + UploadModularConfig.getAllowFileTypeByJson(name));
            System.out.println("  excluded: " + UploadModularConfig.getExludeFileType(name)
                    + " " + UploadModularConfig.getExludeFileTypeByJson(name));
            System.out.println("  max file size: " + UploadModularConfig.getMaxFileSize(name));
        }
    }

}
