/*
 * Holds a URL string with an int state, name and file info.
 */
package com.evvodor.zhenyuanqi.bean;

public class ArticleStateBean {
  public String urlStr;
  public int state;

  public String name;

  public FileInfoBean fileInfoBean;


  public ArticleStateBean(String url) {
    urlStr = url;
  }


}
