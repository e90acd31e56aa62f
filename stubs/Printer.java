/*
 * Stands in for the network printer that prints overlays and reports, listening on this machine. It
 * writes each print job it receives to a file in a folder.
 *
 *   java stubs/Printer.java PORT FOLDER
 *
 * A job is what is sent over one TCP connection, as to the raw print port of a network printer,
 * ended by closing the connection. It is written to FOLDER/job-N.EXT, N counting from 1 and EXT
 * pdf for a PDF, png for a PNG image, else bin. An empty connection (the server asking whether the
 * printer answers) is no job. A job file appears whole: it is written under another name first.
 */
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

public class Printer
{
	public static void main(String[] args) throws Exception
	{
		File folder = new File(args[1]);
		folder.mkdirs();
		ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
		System.out.println("Printer listening on port " + args[0] + ", printing to " + folder);
		int jobs = 0;
		while (true) {
			try (Socket socket = server.accept(); InputStream in = socket.getInputStream()) {
				byte[] job = in.readAllBytes();
				if (job.length == 0)
					continue;
				String head = new String(job, 0, Math.min(job.length, 4), "ISO-8859-1");
				File file = new File(folder, "job-" + ++jobs + (head.equals("%PDF") ? ".pdf" : head.equals("\u0089PNG") ? ".png" : ".bin"));
				File part = new File(folder, file.getName() + ".part");
				Files.write(part.toPath(), job);
				part.renameTo(file);
				System.out.println("Printed " + file + ", " + job.length + " bytes");
			}
		}
	}
}
