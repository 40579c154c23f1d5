package com.jaldavo.request;

/**
 * 设置密码请求类: the save-password request under the name the set-password screen uses.
 */
public class SetPasswordRequest extends SavePasswordRequest {
}
