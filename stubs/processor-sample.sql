-- Sample data for the processor stand-in (stubs/, not the product): two firms, each bound to
-- bank 01 (BankID in gnnt.properties); F001 has money.
insert into firm(firmid, status, balance, frozen) values('F001', 'N', 10000.00, 0);
insert into firm(firmid, status, balance, frozen) values('F002', 'N', 0, 0);
insert into correspond(bankid, firmid, account, accountname, account1, accountname1, card, cardtype, bankname, status, isopen)
  values('01', 'F001', '6222000000000001', '张三', '888800000001', '张三', '110101199001011234', '1', '测试银行', 0, 1);
insert into correspond(bankid, firmid, account, accountname, account1, accountname1, card, cardtype, bankname, status, isopen)
  values('01', 'F002', '6222000000000002', '李四', '888800000002', '李四', '110101199202021234', '1', '测试银行', 0, 1);
