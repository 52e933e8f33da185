// Stand-in for the shop server's sign-in: HTTPS on 127.0.0.1:443 for the users in stubs/users.txt
// (email password level), answering "<new token> <level>" or 401.
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.UUID;

import javax.net.ssl.SSLContext;

public class ShopServer {

	public static void main(String[] args) throws Exception {
		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext("/app/appsmobile290502/user/login", ex -> {
			String form = new String(ex.getRequestBody().readAllBytes(), "utf-8");
			byte[] answer = {};
			for (String line : Files.readAllLines(Paths.get("stubs/users.txt"))) {
				String[] user = line.split(" ");
				if (form.equals("email=" + URLEncoder.encode(user[0], "utf-8") + "&password="
						+ URLEncoder.encode(user[1], "utf-8")))
					answer = (UUID.randomUUID() + " " + user[2]).getBytes("utf-8");
			}
			ex.sendResponseHeaders(answer.length == 0 ? 401 : 200, answer.length);
			ex.getResponseBody().write(answer);
			ex.close();
		});
		server.start();
	}

}
