/*
 * Checks SyntacticalSimilarity.compute on identical, unrelated, partly shifted and null inputs,
 * and with the static DEBUG flag on, inspects the trace it prints to System.out.
 */
package com.calratia.jane16.lib;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class SyntacticalSimilarityTest {

	@Test
	public void identicalTextsAreFullySimilar() throws Exception {
		// Zero tolerance: identical texts must give exactly 100.
		assertEquals(100f, new SyntacticalSimilarity(MainTest.A, MainTest.A).compute(), 0f);
	}

	@Test
	public void textsSharingNothingAreNotSimilar() throws Exception {
		assertEquals(0f, new SyntacticalSimilarity(MainTest.A, "once upon a time there was a king").compute(), 0f);
	}

	@Test
	public void shiftedRunGivesPartialSimilarityAndDebugTrace() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		SyntacticalSimilarity.DEBUG = true;
		float similarity;
		try {
			similarity = new SyntacticalSimilarity(MainTest.A, MainTest.SHIFTED).compute();
		} finally {
			// DEBUG is static, so it is reset in finally to keep other tests quiet.
			SyntacticalSimilarity.DEBUG = false;
			System.setOut(out);
		}
		// three six-word phrases shared, all two words later, out of nine in the smaller text
		assertEquals(100f / 3, similarity, 0.001f);
		String trace = buf.toString();
		assertTrue(trace.contains("6 : 8=2(0) ---"));
		assertTrue(trace.contains("Summary: text1 size=9, text2 size=11, match=1"));
		// Maps the shift of 2 to its three occurrences.
		assertTrue(trace.contains("Distance Factors: {2=3}"));
		assertTrue(trace.contains("Shift: 3 results = "));
	}

	@Test
	public void nullTextIsRefused() {
		try {
			new SyntacticalSimilarity("some text", null).compute();
			// fail throws an AssertionError, which is not an Exception, so it escapes the catch
			// below.
			fail();
		} catch (Exception e) {
			assertEquals("one of the provided text is null", e.getMessage());
		}
	}
}
