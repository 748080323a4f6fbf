/*
 * Command-line entry point that needs exactly two file paths. It loads both files and prints the
 * percentage from SyntacticalSimilarity. Any other argument count prints usage and exits with
 * status -1.
 */
package com.calratia.jane16.lib;

public class Main {

	public void doTest(String fileA, String fileB) throws Exception{
		System.out.println("Start statistical analysis: ");
		
		String A = U.loadTextRaw(fileA);    	
		String B = U.loadTextRaw(fileB);
		
    	// The flag is static, so this setting applies to every SyntacticalSimilarity instance.
    	SyntacticalSimilarity.DEBUG = false;
    	
    	float simPercent = new SyntacticalSimilarity(A, B).compute();
    	System.out.println("Similarity is "+simPercent+"%");		
	}
    
	
    public static void main( String[] args ) throws Exception{
    	String fileA = null;
    	String fileB = null;
    	
    	if (args!=null && args.length==2){
    		fileA = args[0];
    		fileB = args[1];
    	}else{
    		System.out.println("Usage: ");
    		System.out.println("Specify paths to two text files to be compared.");
    		System.out.println("Example: java com.calratia.jane16.lib.Main c:/tmp/a.txt  c:/tmp/b.txt");
    		System.exit(-1);
    	}
    	
    	new Main().doTest(fileA,fileB);
    	
    }
}
