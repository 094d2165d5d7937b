/*
 * Has no fields or methods, so it carries nothing beyond its type.
 */
package com.evvodor.zhenyuanqi.bean;

public class CallOkBean {
}
