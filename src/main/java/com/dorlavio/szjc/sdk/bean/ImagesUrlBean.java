package com.dorlavio.szjc.sdk.bean;

/** One image entry of an online resource. */
public class ImagesUrlBean {
}
