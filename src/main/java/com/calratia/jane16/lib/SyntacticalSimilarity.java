/*
 * Scores two texts for similarity: U.prepareText breaks each into position-tagged phrases, equal
 * phrases are paired across the texts, and the offsets between their positions are tallied into a
 * percentage. compute() runs the whole process and shift() sums the tallies; one static MD5 digest
 * serves every instance.
 */
package com.calratia.jane16.lib;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class SyntacticalSimilarity {
	
	private String textA; //text 1
	private String textB; //text 2
	
	private int filter = 4; //phrases must have more than filter + 1 words
	private int items = 7; //number of phrase buffers
	
	public static boolean DEBUG = false;
		
	private static MessageDigest md5 = null;

	static {
        try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
    }
	
	
	public SyntacticalSimilarity(String textA, String textB){
		this.textA = textA;
		this.textB = textB;
	}
	

	
	public float compute() throws Exception {

		if (textA == null || textB == null)
			throw new Exception("one of the provided text is null");
		
		ArrayList<Phrase> preparedText = new ArrayList<Phrase>();
		U.prepareText(filter, textA, md5, preparedText, items);
		
		ArrayList<Phrase> preparedText2 = new ArrayList<Phrase>();
		U.prepareText(filter, textB, md5, preparedText2, items);

		int counter = 0;

		HashSet<String> used = new HashSet<String>();
		HashMap<Integer, Integer> distance = new HashMap<Integer, Integer>();

		int prevDist = 0;
		
		for (Phrase phrase2 : preparedText2) {						
			for (Phrase phrase : preparedText) {								
				// Each phrase text is paired at most once; later equal phrases in either text are
				// skipped via used.
				if(phrase.text.equals(phrase2.text) & !used.contains(phrase.text)) {
					int dist = Math.abs(phrase.position - phrase2.position); 
					if(DEBUG)
						System.out.println(phrase.position + " : "+ phrase2.position+ "="+dist+"("+prevDist+") ---"+phrase.text);
											
					used.add(phrase.text);
					// counter tracks a run of consecutive matches with the same offset and
					// restarts when the offset changes; put overwrites the earlier count, so
					// offsets 3,3,5,3 end as {3=1, 5=1}. Offset 0 is not recorded.
					if (prevDist != dist) 
						counter = 0; //reset counter (only once when new distance)
						
					if (dist > 0){
						distance.put(dist, ++counter);						
					}						
					prevDist = dist;								
				}								
			}			
		}
		
		if(DEBUG){
			System.out.println("Summary: text1 size="+ preparedText.size() + ", text2 size="+ preparedText2.size()+", match="+distance.size());
			System.out.println("Distance Factors: "+distance);
		}
		
		// With no nonzero-offset match, equal character lengths score 100, anything else 0.
		if (distance.size() == 0) 
			return textA.length()==textB.length()?100:0;
								
		
		int shift = shift(distance);
		
		float smaller = preparedText.size() < preparedText2.size() ? preparedText.size() : preparedText2.size();
		
		// Reduces to 100*shift/smaller: smaller=200, shift=50 gives onepc=2, pc=75, similarity 25.
		float onepc = smaller / 100;
		float pc = (smaller - shift) / onepc;
		float similarity = 100f - pc;
		
		if (DEBUG) 
			System.out.println("Shift: " + shift + " results = " + similarity +"%");
		
		return similarity;
	}
	
	

	
	/**
	 * Sums the final run count kept for each offset.
	 */
	private int shift(HashMap<Integer, Integer> distance) throws Exception{
		int shift = 0;
		for (Integer i : distance.keySet()) 
			shift += distance.get(i);		
		return shift;
	}

}
