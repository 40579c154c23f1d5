/*
 * Request failure that carries a byte category and, for HTTP errors, a status code, and wraps the
 * causing exception. It can only be built through the static factories; ofRequest sorts an
 * arbitrary exception into the connect, IO or other category.
 */
package com.jaldavo;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

/**
 * 请求异常，可通过该异常获取异常类型进行细粒度提示；
 * 如果默认属性无法满足需求，可以新增对应的工厂方法；
 * 
 */
public class RequestException extends Exception {

    /**
     * HTTP status code; ofHttpCode and ofRequest are the only factories that set it, and the rest
     * leave 0.
     */
    private int code;
    private byte type;

    /**
     * 连接异常
     */
    public static final byte TYPE_CONNECT = 1;

    /**
     * 网络异常
     */
    public static final byte TYPE_NETWORK = 2;

    /**
     * http错误
     */
    public static final byte TYPE_HTTP = 3;

    /**
     * 未知
     */
    public static final byte TYPE_UNKNOWN = 4;

    /**
     * 超时
     */
    public static final byte TYPE_TIMEOUT = 5;

    /**
     * IO错误
     */
    public static final byte TYPE_IO = 6;

    /**
     * 其他错误
     */
    public static final byte TYPE_OTHER = 7;

    /**
     * 账户异常
     */
    public static final byte TYPE_AUTH = 8;

    /**
     * 主动取消
     */
    public static final byte TYPE_CANCEL = 9;

    /**
     * @param type  exception type
     * @param code  http code
     * @param inner the inner exception
     */
    private RequestException(byte type, int code, Exception inner) {
        // inner may be null, as from ofHttpCode, and then there is no cause.
        super(inner);
        this.type = type;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Widens the stored byte to int, so callers get 1 to 9, matching the TYPE_ constants.
     */
    public int getType() {
        return type;
    }

    /**
     * http错误
     *
     * @param code code
     */
    public static RequestException ofHttpCode(int code) {
        return new RequestException(TYPE_HTTP, code, null);
    }

    /**
     * 未知错误
     *
     * @param inner inner ex
     */
    public static RequestException ofGeneric(Exception inner) {
        return new RequestException(TYPE_UNKNOWN, 0, inner);
    }

    public static RequestException ofNetwork(Exception inner) {
        return new RequestException(TYPE_NETWORK, 0, inner);
    }

    public static RequestException ofCancel(Exception inner) {
        return new RequestException(TYPE_CANCEL, 0, inner);
    }

    public static RequestException ofDefault(Exception ex) {
        return ofRequest(ex, 0);
    }

    public static RequestException ofRequest(Exception ex, int code) {
        // UnknownHostException and ConnectException are both IOException subclasses, so they must
        // be tested before the IOException branch or they would be labelled TYPE_IO. A
        // SocketTimeoutException with code 504 still falls to TYPE_IO and keeps 504.
        if (ex instanceof UnknownHostException || ex instanceof ConnectException) {
            return new RequestException(TYPE_CONNECT, code, ex);
        } else if (ex instanceof IOException) {
            return new RequestException(TYPE_IO, code, ex);
        }
        // ofOther resets the code to 0, so a non-IO exception loses the code passed in.
        return ofOther(ex);
    }

    public static RequestException ofTimeout(Exception ex) {
        return new RequestException(TYPE_TIMEOUT, 0, ex);
    }

    public static RequestException ofAuth(Exception ex) {
        return new RequestException(TYPE_AUTH, 0, ex);
    }

    public static RequestException ofOther(Exception ex) {
        return new RequestException(TYPE_OTHER, 0, ex);
    }
}
