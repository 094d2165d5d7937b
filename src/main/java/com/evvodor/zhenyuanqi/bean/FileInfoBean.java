/*
 * Mutable description of a file: a name, a File object, a parent path, time and type strings, and
 * a select flag, each with a getter and a setter. It is Serializable, and java.io.File is
 * Serializable too, so the whole object can be serialized. TypeArticleLibAdapter matches rows by
 * its name and shows the size of its File.
 */
package com.evvodor.zhenyuanqi.bean;

import java.io.File;
import java.io.Serializable;

public class FileInfoBean implements Serializable {

    private String name;
    private File file;
    private String parentPath;
    private String time;
    private String type;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
