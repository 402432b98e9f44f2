/*
 * Declares two optional action hooks whose default bodies do nothing, so implementers override
 * only the one they need.
 */
package com.weltafen.singa.howard.common;

/**
 * @function: 公共接口类
 */
public interface CommonInterface {
    default void doAction(){}

    default void doAction(String action){}
}
