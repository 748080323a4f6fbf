/*
 * Checks how U.prepareText builds and positions phrases and how U.loadTextRaw joins a file's
 * lines.
 */
package com.calratia.jane16.lib;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;

import org.junit.Test;

public class UTest {

	@Test
	public void phrasesArePlacedAtTheFollowingWordAndSkipBlanks() throws Exception {
		MessageDigest md5 = MessageDigest.getInstance("MD5");
		ArrayList<Phrase> plain = new ArrayList<Phrase>();
		U.prepareText(4, "a b c d e f g", md5, plain, 7);
		ArrayList<Phrase> spaced = new ArrayList<Phrase>();
		// The double space yields an empty token: it adds no word but still takes an index, so the
		// a b c d phrase lands at 7 instead of 6.
		U.prepareText(4, "a  b c d e f", md5, spaced, 7);

		assertEquals(2, plain.size());
		assertEquals(6, plain.get(0).position);
		assertEquals(7, plain.get(1).position);
		assertNotEquals(plain.get(0).text, plain.get(1).text);
		assertEquals(1, spaced.size());
		assertEquals(7, spaced.get(0).position);
		assertEquals(plain.get(0).text, spaced.get(0).text);
	}

	@Test
	public void linesAreJoinedWithASpace() throws Exception {
		File f = File.createTempFile("lines", ".txt");
		f.deleteOnExit();
		Files.writeString(f.toPath(), "one two\nthree\n");
		// Each line, the last included, is followed by one space.
		assertEquals("one two three ", U.loadTextRaw(f.getPath()));
	}
}
