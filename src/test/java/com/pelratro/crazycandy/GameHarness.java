package com.pelratro.crazycandy;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.pelratro.crazycandy.core.AdService;
import com.pelratro.crazycandy.core.Lifecycle;
import com.pelratro.crazycandy.manager.ScreenManager;
import com.pelratro.crazycandy.screen.BaseScreen;
import com.pelratro.crazycandy.screen.MenuScreen;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Runs the real game in a 480x800 LWJGL3 window (under Xvfb where there is no display) with a
 * platform object that records the game's calls. Test bodies run on the GL thread; step() renders
 * CandyGame frame by frame with a fixed 1/60 s delta, and touches go through the screens' own
 * input processors.
 */
public final class GameHarness implements Lifecycle, AdService {

	private static GameHarness instance;
	private final CountDownLatch created = new CountDownLatch(1);

	public CandyGame game;
	public final List<String> calls = new ArrayList<String>();
	/** What Gdx.input.isTouched() and isKeyPressed(BACK) answer. */
	public boolean touched, back;
	private boolean justTouched;
	private int played;

	public static synchronized GameHarness get() throws InterruptedException {
		if (instance == null) {
			instance = new GameHarness();
			final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
			config.setWindowedMode(480, 800);
			Thread thread = new Thread(() -> new Lwjgl3Application(new ApplicationAdapter() {
				@Override public void create() { instance.create(); }
			}, config), "gl");
			thread.setDaemon(true);
			thread.start();
			if (!instance.created.await(60, TimeUnit.SECONDS)) throw new IllegalStateException("no window");
		}
		return instance;
	}

	private void create() {
		Gdx.files.local("player.dat").delete();
		game = new CandyGame(this);
		CandyGame.Ads = this;
		game.create();
		created.countDown();
	}

	/** Runs body on the GL thread, with the fixed delta, the test's touch state and a recorded exit. */
	public <T> T run(final Callable<T> body) throws Exception {
		final Application app = Gdx.app;
		FutureTask<T> task = new FutureTask<T>(() -> {
			final Input input = Gdx.input;
			final Graphics graphics = Gdx.graphics;
			Gdx.input = proxy(Input.class, input, (name, args) -> {
				if (name.equals("isTouched") && args == null) return touched;
				if (name.equals("justTouched")) return justTouched;
				if (name.equals("isKeyPressed")) return back && (Integer) args[0] == Input.Keys.BACK;
				return NO;
			});
			Gdx.graphics = proxy(Graphics.class, graphics, (name, args) -> name.equals("getDeltaTime") ? 1 / 60f : NO);
			Gdx.app = proxy(Application.class, app, (name, args) -> {
				if (name.equals("exit")) { calls.add("exit"); return null; }
				return NO;
			});
			try {
				return body.call();
			} finally {
				Gdx.input = input;
				Gdx.graphics = graphics;
				Gdx.app = app;
			}
		});
		app.postRunnable(task);
		try {
			return task.get(300, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			if (e.getCause() instanceof Exception) throw (Exception) e.getCause();
			throw (Error) e.getCause();
		}
	}

	private static final Object NO = new Object();

	private interface Override2 { Object call(String name, Object[] args); }

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, final T real, final Override2 override) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, method, args) -> {
			Object answer = override.call(method.getName(), args);
			return answer != NO ? answer : method.invoke(real, args);
		});
	}

	/** A fresh ScreenManager on a fresh install: no save file, the splash on screen. */
	public ScreenManager restart() throws Exception {
		Gdx.files.local("player.dat").delete();
		calls.clear();
		touched = back = false;
		played = 0;
		ScreenManager manager = new ScreenManager(game);
		set(game, "gameLoop", manager);
		return manager;
	}

	/** A fresh start played through the splash to the menu, its buttons faded and slid in. */
	public ScreenManager openMenu() throws Exception {
		ScreenManager manager = restart();
		stepUntil(MenuScreen.class, 400);
		step(120);
		return manager;
	}

	public ScreenManager manager() throws Exception {
		return (ScreenManager) get(game, "gameLoop");
	}

	public BaseScreen screen() throws Exception {
		return ((Stack<BaseScreen>) get(manager(), "screenStack")).peek();
	}

	/** Renders n frames; each runs exactly one fixed update. */
	public void step(int n) {
		for (int i = 0; i < n; i++) {
			game.render();
			justTouched = false;
		}
	}

	/** Steps until the screen is of the given type, at most max frames. */
	public BaseScreen stepUntil(Class<?> screenType, int max) throws Exception {
		for (int i = 0; i < max && !screenType.isInstance(screen()); i++) step(1);
		return screen();
	}

	/**
	 * Plays: a touch every 15 frames for 150 frames, then 150 frames of falling, until the screen
	 * is of the given type, at most max frames.
	 */
	public BaseScreen play(Class<?> screenType, int max) throws Exception {
		for (int i = 0; i < max && !screenType.isInstance(screen()); i++, played++) {
			if ((played / 150) % 2 == 0 && played % 15 == 0) touch(240, 400); else step(1);
		}
		return screen();
	}

	/** A touch at window coordinates (y down), pressed for one frame and released for one. */
	public void touch(int x, int y) {
		InputProcessor processor = Gdx.input.getInputProcessor();
		touched = justTouched = true;
		processor.touchDown(x, y, 0, Input.Buttons.LEFT);
		step(1);
		touched = false;
		processor.touchUp(x, y, 0, Input.Buttons.LEFT);
		step(1);
	}

	/** Clicks the on-screen actor that carries a listener of the given class. */
	public void click(Class<? extends EventListener> listenerType) {
		step(1); // lays out what was just shown
		for (Stage stage : stages()) {
			for (Actor actor : stage.getRoot().getChildren()) {
				Actor target = find(actor, listenerType);
				if (target == null) continue;
				Vector2 centre = target.localToStageCoordinates(new Vector2(target.getWidth() / 2, target.getHeight() / 2));
				stage.stageToScreenCoordinates(centre);
				touch((int) centre.x, (int) centre.y);
				return;
			}
		}
		throw new AssertionError("no button with " + listenerType.getSimpleName() + " on screen");
	}

	private static Actor find(Actor actor, Class<? extends EventListener> listenerType) {
		for (EventListener listener : actor.getListeners()) if (listenerType.isInstance(listener)) return actor;
		if (actor instanceof com.badlogic.gdx.scenes.scene2d.Group) {
			for (Actor child : ((com.badlogic.gdx.scenes.scene2d.Group) actor).getChildren()) {
				Actor found = find(child, listenerType);
				if (found != null) return found;
			}
		}
		return null;
	}

	private static List<Stage> stages() {
		List<Stage> stages = new ArrayList<Stage>();
		InputProcessor processor = Gdx.input.getInputProcessor();
		if (processor instanceof Stage) stages.add((Stage) processor);
		if (processor instanceof InputMultiplexer)
			for (InputProcessor p : ((InputMultiplexer) processor).getProcessors()) if (p instanceof Stage) stages.add((Stage) p);
		return stages;
	}

	/** A field of owner, or a static one where owner is a class. */
	public static Object get(Object owner, String name) throws Exception {
		if (owner instanceof Class) return field((Class<?>) owner, name).get(null);
		return field(owner.getClass(), name).get(owner);
	}

	public static void set(Object owner, String name, Object value) throws Exception {
		field(owner.getClass(), name).set(owner, value);
	}

	private static Field field(Class<?> type, String name) throws NoSuchFieldException {
		while (true) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException e) {
				if (type.getSuperclass() == null) throw e;
				type = type.getSuperclass();
			}
		}
	}

	public void start() { calls.add("start"); }
	public void stop() { calls.add("stop"); }
	public void pause() { calls.add("pause"); }
	public void resume() { calls.add("resume"); }
	public void showPrompt() { calls.add("showPrompt"); }
	public void onScreenChange() { calls.add("onScreenChange"); }
	public void rate() { calls.add("rate"); }
	public void showAd() { calls.add("showAd"); }
	public void onPlay() { calls.add("onPlay"); }
}
