/*
 * Starts the adapter's server and then its client, and then reads commands from the console until
 * "exit" is typed. "login" and "logout" each build a new GNNTBankImpl and call loginBank or
 * quitBank. Blank input is ignored, and any other word prints the help menu. When input ends, main
 * returns without calling System.exit.
 */
package gnnt.bank.adapter.rmi.serice;

import gnnt.bank.adapter.GNNTBankImpl;
import gnnt.bank.adapter.util.Tool;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;

public class StartUpAdapter {


    public static void  main(String[] args) {
        //启动server
        AdapterServer server = new AdapterServer();
        server.startup();
        //启动client
        AdapterClient adapterClient = new AdapterClient();
        adapterClient.initAdapter();

        //接收屏幕输入命令
        String txcode = "help";
        BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
        // The test ignores case, so "EXIT" or "Exit" also leaves the loop and reaches System.exit.
        while (!"exit".equalsIgnoreCase(txcode)) {
            try {
                if("login".equalsIgnoreCase(txcode)){
                    // No GNNTBankImpl is kept between commands, so a later "logout" works on a
                    // different object than the "login" before it.
                    GNNTBankImpl gnnt = new GNNTBankImpl();
                    gnnt.loginBank();
                }else if("logout".equalsIgnoreCase(txcode)){
                    GNNTBankImpl gnnt = new GNNTBankImpl();
                    gnnt.quitBank();
                }else if(txcode == null || txcode.trim().length() <= 0 || txcode.equalsIgnoreCase("exit")){
                    //空输入不处理
                }else{
                    getHelp();
                }
                // This call blocks until a line is typed. The loop checks the new value on its
                // next pass.
                txcode = br.readLine();
                if (txcode == null) {
                    // End of input, e.g. no console: stop reading it; the adapter keeps serving
                    // until its process is stopped.
                    return;
                }
            } catch (IOException e) {
                // If readLine throws, txcode keeps its previous value, so the last command runs
                // again on the next pass.
                e.printStackTrace();
            }

        }
        // Exiting the JVM here also stops the server and client that were started above.
        System.exit(0);
    }


    /**
     * Builds the command menu with the current time, prints it to stdout and returns the same
     * text.
     */
    private static String getHelp()
    {
        StringBuilder buffer = new StringBuilder();
        String newline = "\n";
        buffer.append("------------Windows 手动功能明细-----------" + newline);
        buffer.append("--login: 向银行签到" + newline);
        buffer.append("--logout: 向银行签退" + newline);
        buffer.append("--exit: 退出系统" + newline);
        buffer.append("----------时间：" + Tool.fmtTime(new Date()) + "-----------" + newline);
        System.out.println(buffer.toString());
        return buffer.toString();
    }
}
