// Stand-in for the Bukkit API: runs repeating tasks on the server's ticks, 20 a second.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private static class Task {
		final Runnable runnable;
		final long period;
		long nextRun;

		Task(Runnable runnable, long nextRun, long period) {
			this.runnable = runnable;
			this.nextRun = nextRun;
			this.period = period;
		}
	}

	private final Map<Integer, Task> tasks = new LinkedHashMap<Integer, Task>();
	private long currentTick;
	private int lastId;

	/** The task first runs on the tick after delay ticks from now, then every period ticks. */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		lastId++;
		tasks.put(lastId, new Task(task, currentTick + 1 + Math.max(delay, 0), Math.max(period, 1)));
		return lastId;
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	/**
	 * One tick: each task that is due runs. A task scheduled during the tick waits for the next,
	 * one cancelled during it does not run, and one that throws is logged and keeps its schedule.
	 */
	public void tick() {
		currentTick++;
		for (Map.Entry<Integer, Task> entry : new ArrayList<Map.Entry<Integer, Task>>(tasks.entrySet())) {
			Task task = entry.getValue();
			if (tasks.get(entry.getKey()) != task || task.nextRun > currentTick) {
				continue;
			}
			task.nextRun = currentTick + task.period;
			try {
				task.runnable.run();
			} catch (RuntimeException e) {
				System.out.println("Task " + entry.getKey() + " threw " + e);
			}
		}
	}
}
