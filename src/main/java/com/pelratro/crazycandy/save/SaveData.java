package com.pelratro.crazycandy.save;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class SaveData {

	/**
	 * Writes 11 entries for levels 0 to 10 inclusive. Only level 0 starts unlocked and current,
	 * and any existing file is overwritten.
	 *
	 * @return The entries written.
	 */
	public static List<LevelProgress> createDefaultSave() {
		final List<LevelProgress> collection = new ArrayList<LevelProgress>();
		for(int i=0; i <=10 ; i++ ){
			if(i == 0){
			  final LevelProgress progress = new LevelProgress(i, 0, true, 0, true, 0);
			  collection.add(progress);
			}else {
			final LevelProgress progress = new LevelProgress(i, 0, false, 0, false, 0);
			collection.add(progress);
			}
		}

		writeSave(collection);
		return collection;
	}

	public static void saveLevel(final int levelNumber, final int score, final int stars, final float elapsedTime) {
		List<LevelProgress> gameSave = loadSave();
		// The new entry is unlocked and not current, and the other levels are left as they were.
		final LevelProgress newProgress = new LevelProgress(levelNumber,
				score, true, stars, false, elapsedTime);
		// The list index is the level number, so levelNumber must lie within the stored list, 0 to
		// 10 for a default save.
		gameSave.set(levelNumber, newProgress);

		writeSave(gameSave);
	}

	/**
	 * Retrieves the saved progress of a level.
	 * 
	 * @param levelNumber
	 *            Level number.
	 * @return The stored progress of that level.
	 */
	public static LevelProgress getLevel(final int levelNumber) {

		// The whole file is read and deserialized on every call.
		return loadSave().get(levelNumber);		

	}

	/**
	 * Returns all SaveData stored in the local player.dat file.
	 * 
	 * @return List of LevelProgress objects; a fresh default save, written over the file, if it
	 *         is missing or could not be read.
	 */
	public static List<LevelProgress> loadSave() {
		List<LevelProgress> s = null;
		// Any read or deserialization failure is printed and gives the default save.
		try {
			final byte[] buffer = Gdx.files.local("player.dat").readBytes();
			final ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
			final ObjectInputStream in = new ObjectInputStream(bais);
			s = (List<LevelProgress>) in.readObject();

		} catch (final ClassNotFoundException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		} catch (final GdxRuntimeException e) {
			e.printStackTrace();
		}
		return s != null ? s : createDefaultSave();
	}

	private static void writeSave(final List<LevelProgress> collection) {
		final FileHandle file = Gdx.files.local("player.dat");

		ByteArrayOutputStream baos;
		ObjectOutputStream out;

		try {
			baos = new ByteArrayOutputStream();
			out = new ObjectOutputStream(baos);

			out.writeObject(collection);
			// Passing false overwrites instead of appending, so the file holds exactly one
			// serialized list.
			file.writeBytes(baos.toByteArray(), false);

		} catch (final Exception e) {
			// Failures are printed and swallowed, and callers get no sign that the write did not
			// happen.
			System.out.println(e.toString());
		} finally {
			out = null;
			baos = null;
		}
	}

}
