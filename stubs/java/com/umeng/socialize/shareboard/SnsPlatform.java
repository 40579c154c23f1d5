package com.umeng.socialize.shareboard;

/** Stand-in for the Umeng social SDK's share board entry; only used as a parameter type. */
public class SnsPlatform {
}
