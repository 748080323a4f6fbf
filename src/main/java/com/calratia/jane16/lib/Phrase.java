package com.calratia.jane16.lib;

/**
 * A run of consecutive words; its text is the hashes of its words in order, so the same words
 * give the same text.
 */
public class Phrase {

	public String text;
	public int position; //set by U.prepareText

	/**
	 * Hashes are joined with no separator, so text depends only on word content and order.
	 */
	public Phrase(Word[] wrds){
		StringBuffer sb = new StringBuffer();
		for (Word w : wrds)
			sb.append(w.hash);
		text = sb.toString();
	}
}
