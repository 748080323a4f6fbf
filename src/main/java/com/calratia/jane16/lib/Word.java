package com.calratia.jane16.lib;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * One word of a text with its split index and the MD5 digest of the word as lowercase hex.
 */
public class Word {

	public String word;
	public int index; //index in the split text
	public String hash; //md5 of the word, lowercase hex

	public Word(String word, int index, MessageDigest md5){
		this.word = word;
		this.index = index;
		// digest(byte[]) resets the shared MessageDigest, so one instance serves every word; UTF-8
		// keeps hashes independent of the platform charset.
		this.hash = U.toHex(md5.digest(word.getBytes(StandardCharsets.UTF_8)));
	}
}
