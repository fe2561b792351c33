// Stand-in for the game's dedicated server: its player list and the tasks run on its thread.
package net.minecraft.server;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    private final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();

    public class_3324 method_3760() { return this.playerManager; }
    public void execute(Runnable task) { this.tasks.add(task); }

    // Runs the queued tasks on the calling thread, the server's, for that many milliseconds.
    public void runTasksFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        for (long left = millis; left > 0; left = end - System.currentTimeMillis()) {
            Runnable task = this.tasks.poll(left, TimeUnit.MILLISECONDS);
            if (task != null) task.run();
        }
    }
}
