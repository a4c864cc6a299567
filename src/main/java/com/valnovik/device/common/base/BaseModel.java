package com.valnovik.device.common.base;

/**
 * 所有Model的标记接口
 */
public interface BaseModel {
}
