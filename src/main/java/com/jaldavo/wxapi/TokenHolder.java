/*
 * Immutable wrapper for a single token string set at construction.
 */
package com.jaldavo.wxapi;

public class TokenHolder {
	private String token;
	
	public TokenHolder(String token){
		this.token = token;
	}
	
	public String getToken(){
		return token;
	}
}
