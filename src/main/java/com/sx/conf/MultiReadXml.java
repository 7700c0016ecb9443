package com.sx.conf;

import java.io.File;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 读取 XML 配置文件
 * <p>Filename:    MultiReadXml.java</p>
 */
public class MultiReadXml {
    private static final Logger logger = LoggerFactory.getLogger(MultiReadXml.class);
    private Element root; // 根元素, 读取失败时为 null

    /**
     * A file that can't be read or parsed is logged, and getElement then gives null.
     */
    public MultiReadXml(String path) {
        try {
            Document doc = new SAXBuilder().build(new File(path));
            root = doc.getRootElement();
        } catch (Exception e) {
            logger.error("can not read xml config file [{}]", path, e);
        }
    }

    /**
     * The root element's child of that name, or null where there is none.
     */
    public Element getElement(String name) {
        return root == null ? null : root.getChild(name);
    }

}
