/*
 * Loads per-module upload rules from the "upload-modular-config" element of the application XML
 * into a static map keyed by module name. initSxConfig builds one UploadModularConfigBean per
 * child element, and the static getters look modules up in that map. They therefore see entries
 * only after initSxConfig has run.
 */
package com.sx.conf;

import com.sx.bean.UploadModularConfigBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 文件上传配置文件类
 * <p>Filename:    UploadModularConfig.java</p>
 */
public class UploadModularConfig implements SxConfig {
    private static final Logger logger = LoggerFactory.getLogger(UploadModularConfig.class);
    private static final String CONFIG_NAME = "upload-modular-config";
    /**
     * Shared by all instances and never cleared, so a repeated load overwrites same-named modules
     * and keeps the rest.
     */
    private static final Map umcs = new HashMap();

    @Override
    public boolean initSxConfig() {
        Element element = new MultiReadXml(SysConfig.getSX_APP_CONFIG_PATH()).getElement(CONFIG_NAME);
        if (element == null) {
            return false;
        }
        String modeName;
        String aftype;
        String eftype;
        long maxFileSize;
        List<Element> list = element.getChildren();
        for (int i = 0, len = list.size(); i < len; i++) {
            Element e = list.get(i);
            modeName = e.getChildText("modename");
            aftype = e.getChildText("allowfiletype");
            eftype = e.getChildText("exludefiletype");
            String mfsStr = e.getChildTextTrim("maxfilesize");
            // Reset on each pass so a module without a size logs 0, not the previous module's
            // value.
            maxFileSize = 0;
            UploadModularConfigBean umc = new UploadModularConfigBean(modeName, aftype, eftype);
            // A non-numeric size throws NumberFormatException, which stops the loop and leaves
            // modules loaded so far in the map.
            if (!"".equals(mfsStr) && mfsStr != null) {
                maxFileSize = Long.parseLong(mfsStr);
                umc.setMaxFileSize(maxFileSize);
            }
            // A repeated modename replaces the earlier entry.
            umcs.put(modeName, umc);
            if (logger.isDebugEnabled()) {
                logger.debug("load upload modular config [ modeName : {}; allow file type : {}; exlude file type : {}; max file size : {} ]",
                                modeName, aftype, eftype, maxFileSize);
            }
        }
        return true;
    }

    public static List getAllowFileType(String modeName) {
        return getUMC(modeName).getAllowFileType();
    }

    /**
     * Serializes the parsed list as a JSON array, e.g. ["jpg","png"].
     */
    public static String getAllowFileTypeByJson(String modeName) {
        return JSONArray.fromObject(getUMC(modeName).getAllowFileType()).toString();
    }

    public static List getExludeFileType(String modeName) {
        return getUMC(modeName).getExludeFileType();
    }

    public static String getExludeFileTypeByJson(String modeName) {
        return JSONArray.fromObject(getUMC(modeName).getExludeFileType()).toString();
    }

    public static long getMaxFileSize(String modeName) {
        return getUMC(modeName).getMaxFileSize();
    }

    /**
     * Returns null for an unknown or not-yet-loaded name, which makes the other static getters
     * throw NullPointerException.
     */
    public static UploadModularConfigBean getUMC(String modeName) {
        return (UploadModularConfigBean) umcs.get(modeName);
    }

}
