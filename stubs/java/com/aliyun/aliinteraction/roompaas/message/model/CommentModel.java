/* Stand-in for the Aliyun AUI kit's CommentModel. */
package com.aliyun.aliinteraction.roompaas.message.model;

public class CommentModel {
    public String content;
}
