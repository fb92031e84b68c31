/*
 * Holds the bank's reply to a firm trade query: a record count, a list of per-trade records and a
 * reserve field. getBody writes RecordCount, then each record's body, then Reserve, and stores the
 * total in Length. checkbody reads the count, takes full records while more than one element
 * remains, and reads the last element as Reserve. A main method parses a fixed sample reply and
 * prints the result.
 */
package gnnt.bank.adapter.bankvo.maket.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;
import gnnt.bank.adapter.bankvo.maket.resave.child.MFirmTradeQueryBakChild;

import java.io.Serializable;
import java.util.Vector;

public class MFirmTradeQueryBak extends BathVO implements Serializable {

    private static final long serialVersionUID = 1L;

    //参数个数
    public int preferencenum = 2;

    public MFirmTradeQueryBak() {
        TranFunc = TypeVO.MFirmTradeQuery;
    }

    //返回条数
    public int RecordCount;
    private int RecordCountlength = 6;

    //保留字段
    public String Reserve = "";
    private int Reservelength = 20;

    public Vector<MFirmTradeQueryBakChild> bodys = new Vector<MFirmTradeQueryBakChild>();
    private int bodyslength = 20;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String newline = "\n";
        sb.append(super.toString());
        sb.append("RecordCount[" + this.RecordCount + "]" + newline);
        // Unlike getBody, this prints Reserve before the records.
        sb.append("Reserve[" + this.Reserve + "]长度[" + strLength(this.Reserve) + "]" + newline);
        if (bodys != null) {
            for (MFirmTradeQueryBakChild bakChild : bodys) {
                sb.append(bakChild.toString());
            }
        }
        return sb.toString();
    }

    @Override
    protected String getBody() throws Exception {
        StringBuilder sb = new StringBuilder();
        try {
            sb.append(setFill(this.RecordCount, this.RecordCountlength) + this.separator);
            for (MFirmTradeQueryBakChild bakChild : bodys) {
                sb.append(bakChild.getBody());
            }
            sb.append(setFill(this.Reserve, this.Reservelength) + this.separator);
            // Length is set only after Reserve, so it includes every record body.
            this.Length = builderLength(sb);
        } catch (Exception e) {
            throw e;
        }
        return sb.toString();
    }

    @Override
    protected void checkbody(String body) throws Exception {
        String[] strs = trybody(body);
        int num = 0;
        this.RecordCount = strToInt(setFill(strs[num++], this.RecordCountlength), "RecordCount");
        MFirmTradeQueryBakChild child = new MFirmTradeQueryBakChild();
        String[] childStr = new String[child.preferencenum];
        // As in the money-trade query, the last element is left for Reserve and RecordCount does
        // not bound the loop. Example: with num at 1, a record of N fields and strs.length = 1 + N
        // + 1, exactly one record is read.
        while (strs.length - num - 1 >= child.preferencenum) {
            for (int i = 0; i < child.preferencenum; i++) {
                childStr[i] = strs[num++];
            }
            child.checkbody(childStr);
            this.bodys.add(child);
            // each record needs its own instance
            child = new MFirmTradeQueryBakChild();
        }
        // Records beyond bodyslength are kept; the only effect is a printed notice.
        if (this.bodys.size() > bodyslength){
            System.out.println("注意：查询来的流水记录条数超出了规定的最大条数，系统将全部返回，可以适当选择");
        }
        this.Reserve = setFill(strs[num++], this.Reservelength);
    }

    @Override
    protected int preferencenum() {
        return this.preferencenum;
    }

    /**
     * Passes a fixed reply string to callPackage and prints the parsed fields; any exception's
     * stack trace is printed, not thrown.
     */
    public static void main(String[] args){
        String str = "100402000000          20100810143532ERR020没有找到符合条件的记录，请检查查询条件!   000121    020100810143532     85040&&&&&&&&&&&";
        MFirmTradeQueryBak bak = new MFirmTradeQueryBak();
        try {
            bak.callPackage(str);
            System.out.println(bak.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
