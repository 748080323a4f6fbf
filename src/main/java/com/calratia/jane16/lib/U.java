package com.calratia.jane16.lib;

import java.io.BufferedReader;
import java.io.FileReader;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

public class U {
	
	/**
	 * Each byte becomes two lowercase hex digits, with a leading zero where needed, e.g. 10
	 * becomes "0a".
	 */
	public static String toHex(byte b[]){
        StringBuffer sb = new StringBuffer();
        String hex = "";
        for (int i = 0; i < b.length; i++) {
            hex = Integer.toHexString(0xFF & b[i]);
            if (hex.length() < 2) 
                hex = "0" + hex;
            
            sb.append(hex);
        }
        return sb.toString();
    }
	
		
	public static String loadTextRaw(String file) throws Exception{
		try (BufferedReader in = new BufferedReader(new FileReader(file))) {
		    String line;
		    String content = new String();
		    // Lines are joined with a space, so a line's last word stays apart from the next
		    // line's first word.
		    while((line = in.readLine()) != null) 
		    		content += line + " ";	   
		    return content;
		}
   }
	
	
	
	// splits the text into overlapping word phrases of several lengths, longest first
	public static void prepareText(int filter, String text, MessageDigest md5, ArrayList<Phrase> preparedText, int items) {

		// After incrementing, only buffers with index above filter emit phrases; with filter 4 and
		// items 7 that is just buffer 6, giving six-word phrases.
		filter++;

		String[] words = text.split(" ");

		ArrayList[] buffers = new ArrayList[items];
		for (int i = 0; i < buffers.length; i++)
			buffers[i] = new ArrayList<Word>();

		TreeMap<Integer, ArrayList<Phrase>> preFinal = new TreeMap<Integer, ArrayList<Phrase>>();

		// Runs one step past the last word so the phrase ending on the final word is still emitted
		// before the break below.
		for (int i = 0; i <= words.length; i++) {

			for (int k = 0; k < buffers.length; k++) { // scan buffer array

				if (buffers[k].size() == k && k > filter) { // size reached				

					ArrayList<Word> arr = buffers[k];
					Word[] wrds = new Word[arr.size()];
					arr.toArray(wrds);

					Phrase phrase = new Phrase(wrds);
					
					phrase.position = i; // index of the word following the phrase
					if (preFinal.containsKey(k)) {
						ArrayList<Phrase> phraseList = preFinal.get(k);
						phraseList.add(phrase);
						preFinal.put(k, phraseList);
					} else {
						ArrayList<Phrase> phraseList = new ArrayList<Phrase>();
						phraseList.add(phrase);
						preFinal.put(k, phraseList);
					}

					// drop the first word so the buffer slides forward
					Iterator<Word> iter = arr.iterator();
					boolean remove = false;
					while (iter.hasNext()) {
						iter.next();
						if (!remove) {
							iter.remove();
							remove = !remove;
						}
					}

				}

			}

			if (i + 1 > words.length)
				break;

			// Blank tokens from consecutive spaces are skipped, but the word keeps its original
			// split index.
			for (int j = 0; j < buffers.length; j++) {
				if (words[i] != null && words[i].trim().length() > 0)
					buffers[j].add(new Word(words[i], i, md5));
			}

		}// words

		// Collects the longest phrase lengths first; index 0 is never read.
		for (int i = buffers.length - 1; i > 0; i--) {
			ArrayList<Phrase> found = preFinal.get(i);
			if (found != null && i > filter)
				preparedText.addAll(found);
		}

	}

}
