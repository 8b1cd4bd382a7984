package com.callelio.vms.entity;

/**
 * Base of every response wrapper; CommonHttp reads the envelope (errno, errmsg) itself.
 */
public class BaseRes {
}
