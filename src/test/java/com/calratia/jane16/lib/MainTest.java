/*
 * Runs the command-line entry point end to end: in-process on two temporary files with System.out
 * captured to check the printed similarity, and in a child JVM with one argument to check the
 * usage text and exit status.
 */
package com.calratia.jane16.lib;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

public class MainTest {

	static final String A = "the quick brown fox jumps over the lazy dog near the old river bank";
	static final String SHIFTED = "so then the quick brown fox jumps over the lazy cat and went home to sleep";

	@Test
	public void comparesTwoFiles() throws Exception {
		File a = File.createTempFile("textA", ".txt");
		File b = File.createTempFile("textB", ".txt");
		a.deleteOnExit();
		b.deleteOnExit();
		Files.writeString(a.toPath(), A);
		Files.writeString(b.toPath(), SHIFTED);
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try {
			Main.main(new String[] { a.getPath(), b.getPath() });
		} finally {
			System.setOut(out);
		}
		// Carriage returns are stripped so the check holds on platforms with \r\n line endings.
		assertEquals("Start statistical analysis: \nSimilarity is 33.333336%\n", buf.toString().replace("\r", ""));
	}

	@Test
	public void wrongArgumentsPrintUsageAndExit255() throws Exception {
		String classes = new File(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		// A child JVM lets the exit status be read without ending the test runner; stderr is
		// merged so the usage text is captured.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classes,
				Main.class.getName(), "only-one.txt").redirectErrorStream(true).start();
		// Reading all output before waitFor keeps the child from blocking on a full pipe.
		String output = new String(p.getInputStream().readAllBytes());
		assertEquals(255, p.waitFor());
		assertTrue(output.startsWith("Usage: "));
	}
}
