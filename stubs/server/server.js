// Stands in for the supplier backend: every REST call the app makes, on data kept in memory and loaded from seed.json.
'use strict';
const http = require('http'), fs = require('fs'), path = require('path'), os = require('os'), crypto = require('crypto'), zlib = require('zlib');

const PORT = parseInt(process.env.PORT, 10) || 8300;
const SEED = process.env.SEED || path.join(__dirname, 'seed.json');
const EXPORT_DIR = process.env.EXPORT_DIR || path.join(os.tmpdir(), 'vms-stub-exports');
const START = new Date();

// ---------- time ----------
const pad = n => String(n).padStart(2, '0');
const fmt = d => `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())} ${pad(d.getHours())}:${pad(d.getMinutes())}:${pad(d.getSeconds())}`;
const now = () => fmt(new Date());
// Reads "2024-3-5 00:00:00" as well as zero-padded times (the app does not pad its date filters).
function toMs(s) {
  const m = /(\d{4})-(\d{1,2})-(\d{1,2})(?:\s+(\d{1,2}):(\d{1,2})(?::(\d{1,2}))?)?/.exec(s || '');
  return m ? new Date(+m[1], m[2] - 1, +m[3], +(m[4] || 0), +(m[5] || 0), +(m[6] || 0)).getTime() : NaN;
}
// Seed dates "D-3 09:30:00" are days relative to the day the server started.
function shiftDates(v) {
  if (typeof v === 'string') {
    const m = /^D([+-]?\d+) (\d\d):(\d\d):(\d\d)$/.exec(v);
    return m ? fmt(new Date(START.getFullYear(), START.getMonth(), START.getDate() + +m[1], +m[2], +m[3], +m[4])) : v;
  }
  if (Array.isArray(v)) return v.map(shiftDates);
  if (v && typeof v === 'object') { for (const k of Object.keys(v)) v[k] = shiftDates(v[k]); }
  return v;
}

const db = shiftDates(JSON.parse(fs.readFileSync(SEED, 'utf8')));
const tokens = new Map();   // token -> supplier id
const codes = new Map();    // "phone:type" -> {code, at}
const CODE_TTL = 5 * 60 * 1000;

// ---------- helpers ----------
class Fail extends Error { constructor(errno, msg) { super(msg); this.errno = errno; } }
const fail = (msg, errno = 40001) => { throw new Fail(errno, msg); };
const same = (a, b) => a != null && b != null && String(a) === String(b);
const r2 = n => Math.round(n * 100) / 100;
const sum = (list, f) => r2(list.reduce((s, x) => s + (+f(x) || 0), 0));
const blank = v => v == null || String(v).trim() === '';
function page(list, b) {
  const current = Math.max(1, parseInt(b.current, 10) || 1), size = Math.max(1, parseInt(b.size, 10) || 10);
  return { current, size, total: list.length, records: list.slice((current - 1) * size, current * size) };
}
const nextId = list => list.reduce((m, x) => Math.max(m, +x.id || 0), 0) + 1;

const SALE_STATUS = { 0: '禁售', 1: '售卖中' };
const SALE_WAY = { 1: '代售', 2: '寄售' };
const INBOUND = { 1: '待入库', 2: '已入库', 3: '已取消' };
const ORDER_STATUS = { 4: '待发货', 5: '已发货', 9: '已退货', 10: '已取消' };
const HANDLE = { 0: '待处理', 1: '待结算', 2: '已结算' };
const REMIT = { 0: '待结算', 1: '已结算' };
const JOIN = { 1: '加入售卖', 2: '售卖待审核', 3: '已加入' };
const CHANGE = { 1: '调整结算价', 2: '申请销售', 3: '申请禁售', 4: '寄售', 5: '代售', 6: '加入售卖', 7: '更改销售方式', 8: '调整销售区域' };
// buttonMap key -> the change types it submits, and its label ("2" is labelled by the sale status)
const BUTTONS = { 1: [1], 2: [2, 3], 5: [4, 5], 7: [7], 8: [8] };
const BUTTON_VIEW = { 1: '调整结算价', 5: '调整库存', 7: '更改销售方式', 8: '调整销售区域' };
const SOLD = o => o.status === 4 || o.status === 5;

const sku = id => db.skus.find(s => same(s.id, id));
const img = (c, hex) => `${c.base}/files/img/${hex}.png`;
const wareroom = id => db.warerooms.find(w => same(w.id, id));
const mySku = (c, skuId) => db.supplierSkus.find(x => x.supplierId === c.sup.id && same(x.skuId, skuId));
const pending = (c, skuId, types) => db.adjustLogs.some(l => l.supplierId === c.sup.id && same(l.skuId, skuId) && l.auditStatus === 1 && types.includes(l.changeType));
// A parent category id stands for all of its sub-categories.
function categoryIds(id) {
  const parent = db.categories.find(p => same(p.id, id));
  return parent ? [String(parent.id), ...parent.subCategory.map(s => String(s.id))] : [String(id)];
}
function skuFilter(b) {
  if (!blank(b.search)) {
    const q = String(b.search).trim().toLowerCase();
    return s => (s.productName + ' ' + s.skuName).toLowerCase().includes(q);
  }
  if (!blank(b.categoryId)) { const ids = categoryIds(b.categoryId); return s => ids.includes(String(s.categoryId)); }
  return () => true;
}

// ---------- views ----------
function orderItem(c, it) {
  const s = sku(it.skuId) || {};
  return {
    skuId: it.skuId, productName: s.productName, skuName: s.skuName, images: s.img ? img(c, s.img[0]) : null, productUnit: s.productUnit,
    saleCount: it.saleCount, totalCount: it.saleCount, totalWeight: it.totalWeight, settlementPrice: it.settlementPrice,
    settlementAmount: r2(it.settlementPrice * it.totalWeight), saleWay: it.saleWay, saleWayView: SALE_WAY[it.saleWay]
  };
}
const orderAmount = o => sum(o.items, it => it.settlementPrice * it.totalWeight);
function orderView(c, o) {
  return {
    orderNumber: o.orderNumber, status: o.status, statusView: ORDER_STATUS[o.status], handleStatus: o.handleStatus, handleStatusView: HANDLE[o.handleStatus],
    skuCount: o.items.length, totalSettlementAmount: orderAmount(o), createdAt: o.createdAt,
    orderItemDTOList: o.items.map(it => orderItem(c, it))
  };
}
function lineView(c, l) {
  const s = sku(l.skuId) || {};
  return {
    skuId: l.skuId, productName: s.productName, skuName: s.skuName, images: s.img ? img(c, s.img[0]) : null, productUnit: s.productUnit,
    settlementPrice: l.settlementPrice, settlementAmount: r2(l.settlementPrice * l.actualInboundTotalWeight), inboundCount: l.inboundCount,
    actualInboundCount: l.actualInboundCount, actualInboundTotalWeight: l.actualInboundTotalWeight, saleWay: l.saleWay, saleWayView: SALE_WAY[l.saleWay]
  };
}
function dispatchView(d) {
  const w = wareroom(d.warehouseId) || {};
  return {
    id: d.id, dispatchBillNumber: d.dispatchBillNumber, dispatchBillDesc: d.dispatchBillDesc, inboundStatus: d.inboundStatus, inboundStatusView: INBOUND[d.inboundStatus],
    createdAt: d.createdAt, inboundAt: d.inboundAt, warehouseName: w.wareroomName, skuCount: d.lines.length, sumCount: sum(d.lines, l => l.inboundCount)
  };
}
// Totals of a settlement bill: type 1 from the inbound lines of its dispatch bills, others from its orders (returns subtract).
function billTotals(b) {
  if (b.type === 1) {
    const lines = db.dispatchBills.filter(d => (b.dispatchBillIds || []).includes(d.id)).flatMap(d => d.lines);
    return { count: sum(lines, l => l.actualInboundCount), weight: sum(lines, l => l.actualInboundTotalWeight), amount: sum(lines, l => l.settlementPrice * l.actualInboundTotalWeight) };
  }
  const orders = db.orders.filter(o => o.settlementBillNumber === b.settlementBillNumber && o.status !== 10);
  const sign = o => (o.status === 9 ? -1 : 1);
  return {
    count: sum(orders, o => sign(o) * sum(o.items, it => it.saleCount)), weight: sum(orders, o => sign(o) * sum(o.items, it => it.totalWeight)),
    amount: sum(orders, o => sign(o) * orderAmount(o))
  };
}
function billView(b) {
  const t = billTotals(b);
  return {
    id: b.id, supplierId: b.supplierId, settlementBillNumber: b.settlementBillNumber, settlementBillDesc: b.settlementBillDesc, type: b.type,
    actualSettleAmount: t.amount, remitStatus: b.remitStatus, remitStatusView: REMIT[b.remitStatus], createdAt: b.createdAt
  };
}
function filteredBills(c, b) {
  const q = blank(b.searchValue) ? null : String(b.searchValue).trim();
  const start = blank(b.start) ? -Infinity : toMs(b.start), end = blank(b.end) ? Infinity : toMs(b.end);
  return db.settlementBills.filter(x => x.supplierId === c.sup.id
    && (blank(b.remitStatus) || same(x.remitStatus, b.remitStatus)) && (blank(b.type) || same(x.type, b.type))
    && (!q || x.settlementBillNumber.includes(q) || x.settlementBillDesc.includes(q))
    && toMs(x.createdAt) >= start && toMs(x.createdAt) <= end)
    .sort((a, z) => toMs(z.createdAt) - toMs(a.createdAt));
}
function logView(l) {
  let view = CHANGE[l.changeType];
  if (l.changeType === 4 || l.changeType === 5) view += l.flag > 0 ? '入库' : '出库';
  return {
    id: l.id, supplierId: l.supplierId, skuId: l.skuId, changeType: l.changeType, changeTypeView: view, flag: l.flag || 0, adjustAmount: l.adjustAmount || 0,
    saleStatus: l.saleStatus, saleWay: l.saleWay, saleAmount: l.saleAmount || 0, auditStatus: l.auditStatus, auditReason: l.auditReason || null,
    auditAt: l.auditAt || null, actualInput: l.actualInput == null ? null : l.actualInput,
    createdAt: l.createdAt, updatedAt: l.updatedAt, productUnit: (sku(l.skuId) || {}).productUnit, adjustToText: l.adjustToText || null
  };
}

// ---------- files: placeholder images, the update package, exports ----------
function png(hex) {
  const w = 48, h = 48, rgb = [0, 2, 4].map(i => parseInt(hex.slice(i, i + 2), 16));
  const row = Buffer.alloc(1 + w * 3);
  for (let x = 0; x < w; x++) rgb.forEach((v, i) => { row[1 + x * 3 + i] = v; });
  const chunk = (type, data) => {
    const len = Buffer.alloc(4), crc = Buffer.alloc(4), td = Buffer.concat([Buffer.from(type), data]);
    len.writeUInt32BE(data.length); crc.writeUInt32BE(zlib.crc32(td));
    return Buffer.concat([len, td, crc]);
  };
  const ihdr = Buffer.alloc(13); ihdr.writeUInt32BE(w, 0); ihdr.writeUInt32BE(h, 4); ihdr[8] = 8; ihdr[9] = 2;
  return Buffer.concat([Buffer.from([137, 80, 78, 71, 13, 10, 26, 10]), chunk('IHDR', ihdr), chunk('IDAT', zlib.deflateSync(Buffer.concat(Array(h).fill(row)))), chunk('IEND', Buffer.alloc(0))]);
}
// The update package: an empty zip archive whose comment pads it to a size worth showing progress for.
const APK = (() => {
  const comment = Buffer.from('placeholder package from the supplier backend stand-in\n'.repeat(1100).slice(0, 60000));
  const eocd = Buffer.alloc(22); eocd.writeUInt32LE(0x06054b50, 0); eocd.writeUInt16LE(comment.length, 20);
  return Buffer.concat([eocd, comment]);
})();
const xml = s => String(s == null ? '' : s).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;').replace(/"/g, '&quot;');
// Writes the bills as a SpreadsheetML workbook (opens in Excel as .xls) and returns its file name.
function writeExcel(bills) {
  const cell = v => `<Cell><Data ss:Type="${typeof v === 'number' ? 'Number' : 'String'}">${xml(v)}</Data></Cell>`;
  const rows = [['结算单号', '说明', '类型', '结算状态', '数量', '重量(公斤)', '结算金额(元)', '创建时间']]
    .concat(bills.map(b => { const t = billTotals(b); return [b.settlementBillNumber, b.settlementBillDesc, b.type === 1 ? '帮卖' : '投放', REMIT[b.remitStatus], t.count, t.weight, t.amount, b.createdAt]; }));
  const body = '<?xml version="1.0" encoding="UTF-8"?>\n<?mso-application progid="Excel.Sheet"?>\n'
    + '<Workbook xmlns="urn:schemas-microsoft-com:office:spreadsheet" xmlns:ss="urn:schemas-microsoft-com:office:spreadsheet">\n'
    + '<Worksheet ss:Name="结算单"><Table>\n' + rows.map(r => '<Row>' + r.map(cell).join('') + '</Row>').join('\n') + '\n</Table></Worksheet></Workbook>\n';
  fs.mkdirSync(EXPORT_DIR, { recursive: true });
  const name = `settlement_${Date.now()}_${crypto.randomBytes(3).toString('hex')}.xls`;
  fs.writeFileSync(path.join(EXPORT_DIR, name), body);
  return name;
}

// ---------- account ----------
const phoneOk = p => /^1\d{10}$/.test(String(p || ''));
const supplierByPhone = p => db.suppliers.find(s => s.phone === String(p));
function useCode(phone, type, code) {
  const k = `${phone}:${type}`, c = codes.get(k);
  if (blank(code)) fail('请输入验证码');
  if (!c || c.code !== String(code).trim() || Date.now() - c.at > CODE_TTL) fail('验证码错误或已过期');
  codes.delete(k);
}
function newToken(s) { const t = crypto.randomBytes(16).toString('hex'); tokens.set(t, s.id); return t; }

// ---------- routes: "METHOD path" -> (body, ctx) => data ----------
const OPEN = new Set(['app/sms/send', 'app/user/login', 'app/user/signUp', 'app/user/resetPassword', 'app/provinceCityCode/cityList']);
const routes = {
  'POST app/sms/send'(b) {
    const type = parseInt(b.type, 10);
    if (!phoneOk(b.phoneNumber)) fail('手机号格式不正确');
    if (![1, 2, 3].includes(type)) fail('验证码类型错误');
    const s = supplierByPhone(b.phoneNumber);
    if (type === 1 && s) fail('该手机号已注册');
    if (type !== 1 && !s) fail('该手机号未注册');
    const code = String(crypto.randomInt(0, 1000000)).padStart(6, '0');
    codes.set(`${b.phoneNumber}:${type}`, { code, at: Date.now() });
    console.log(`[短信] ${b.phoneNumber} 类型${type} 验证码：${code}`);
    return null;
  },
  'POST app/user/login'(b) {
    if (blank(b.phone)) fail('请输入手机号');
    const s = supplierByPhone(b.phone);
    if (!s) fail('该手机号未注册');
    if (b.password != null) { if (String(b.password) !== s.password) fail('密码错误'); }
    else useCode(s.phone, 2, b.code);
    return { token: newToken(s) };
  },
  'POST app/user/signUp'(b) {
    for (const [k, msg] of [['phone', '请输入手机号'], ['password', '请输入密码'], ['companyName', '请输入公司名称'], ['contactPerson', '请输入联系人姓名'], ['districtCode', '请选择所在区域'],
      ['businessLicenseImage', '请上传营业执照'], ['manufacturingLocationImage', '请上传办公场地照片'], ['identityCardImage', '请上传联系人身份证']]) if (blank(b[k])) fail(msg);
    if (!phoneOk(b.phone)) fail('手机号格式不正确');
    if (supplierByPhone(b.phone)) fail('该手机号已注册');
    if (!db.areas.some(a => same(a[4], b.districtCode))) fail('所选区域不存在');
    useCode(b.phone, 1, b.code);
    const s = {
      id: nextId(db.suppliers), phone: String(b.phone), password: String(b.password), name: b.companyName, contactPerson: b.contactPerson, districtCode: String(b.districtCode),
      businessLicenseImage: b.businessLicenseImage, manufacturingLocationImage: b.manufacturingLocationImage, identityCardImage: b.identityCardImage, ...db.operator
    };
    db.suppliers.push(s);
    return null;
  },
  'POST app/user/resetPassword'(b) {
    if (blank(b.password)) fail('请输入新密码');
    const s = supplierByPhone(b.phone);
    if (!s) fail('该手机号未注册');
    useCode(s.phone, 3, b.code);
    s.password = String(b.password);
    return null;
  },
  'POST app/user/logout'(b, c) { tokens.delete(c.token); return null; },
  'POST app/provinceCityCode/cityList'() {
    return db.areas.map(a => ({ provinceCode: a[0], provinceName: a[1], cityCode: a[2], cityName: a[3], districtCode: a[4], districtName: a[5] }));
  },
  'GET unload/getUnloadImgToken'() {
    return { AccessKeyId: 'STS.' + crypto.randomBytes(12).toString('hex'), AccessKeySecret: crypto.randomBytes(20).toString('base64'), SecurityToken: crypto.randomBytes(48).toString('base64') };
  },
  'POST app/supplier/info'(b, c) { return { name: c.sup.name, leader: c.sup.leader, leaderPhone: c.sup.leaderPhone }; },
  'GET app/version/newest'(b, c) {
    const v = db.versions.reduce((a, x) => (x.versionCode > a.versionCode ? x : a));
    const offered = parseInt(process.env.NEWEST_VERSION_CODE, 10);
    return { ...v, versionCode: offered > v.versionCode ? offered : v.versionCode, size: APK.length, apkUrl: `${c.base}/files/app.apk` };
  },
  'POST app/home/saleSummary'(b, c) {
    const today = fmt(new Date()).slice(0, 10), orders = db.orders.filter(o => o.supplierId === c.sup.id && SOLD(o));
    return {
      todaySaleSum: sum(orders.filter(o => o.createdAt.startsWith(today)), orderAmount),
      monthSaleSum: sum(orders.filter(o => o.createdAt.startsWith(today.slice(0, 8))), orderAmount),
      saleSum: sum(orders, orderAmount)
    };
  },
  'POST app/home/getRankingList'(b, c) {
    const rows = new Map();
    for (const o of db.orders) {
      if (o.supplierId !== c.sup.id || !SOLD(o)) continue;
      for (const it of o.items) {
        const s = sku(it.skuId), ms = mySku(c, it.skuId) || {};
        const r = rows.get(it.skuId) || { skuId: it.skuId, productName: s.productName, skuName: s.skuName, productUnit: s.productUnit, images: img(c, s.img[0]),
          saleCount: 0, amount: 0, remitCount: 0, remitWeight: 0, notRemitCount: 0, notRemitWeight: 0,
          actualStockCount: (ms.saleWay === 2 ? ms.consignmentStockCount : ms.commissionStockCount) || 0 };
        r.saleCount += it.saleCount; r.amount += it.settlementPrice * it.totalWeight;
        if (o.handleStatus === 2) { r.remitCount += it.saleCount; r.remitWeight = r2(r.remitWeight + it.totalWeight); }
        else { r.notRemitCount += it.saleCount; r.notRemitWeight = r2(r.notRemitWeight + it.totalWeight); }
        rows.set(it.skuId, r);
      }
    }
    const byAmount = parseInt(b.type, 10) === 2;
    const list = [...rows.values()].map(({ amount, ...r }) => ({ ...r, saleSum: Math.round(amount) }))
      .sort((a, z) => (byAmount ? z.saleSum - a.saleSum : z.saleCount - a.saleCount) || a.skuId - z.skuId);
    return page(list, b);
  },
  'POST app/productCategory/list'() { return db.categories; },
  'POST app/productCategory/srmList'(b, c) {
    const mine = new Set(db.supplierSkus.filter(x => x.supplierId === c.sup.id).map(x => String((sku(x.skuId) || {}).categoryId)));
    return db.categories.map(p => ({ ...p, subCategory: p.subCategory.filter(s => mine.has(String(s.id))) })).filter(p => p.subCategory.length);
  },
  'POST app/productCategory/supplierProductSkuList'(b, c) {
    const match = skuFilter(b);
    const list = db.supplierSkus.filter(x => x.supplierId === c.sup.id).map(x => [x, sku(x.skuId)]).filter(([, s]) => s && match(s)).map(([x, s]) => ({
      id: s.id, productName: s.productName, skuName: s.skuName, adjustAmount: x.price, images: img(c, s.img[0]), productUnit: s.productUnit,
      saleStatus: x.saleStatus, saleStatusView: SALE_STATUS[x.saleStatus], saleWay: x.saleWay, saleWayView: SALE_WAY[x.saleWay]
    }));
    return page(list, b);
  },
  'POST app/productCategory/srmProductSkuList'(b, c) {
    const match = skuFilter(b);
    const list = db.skus.filter(match).map(s => {
      const joinStatus = mySku(c, s.id) ? 3 : pending(c, s.id, [6]) ? 2 : 1;
      return { id: s.id, productName: s.productName, skuName: s.skuName, images: img(c, s.img[0]), joinStatus, joinStatusView: JOIN[joinStatus] };
    });
    return page(list, b);
  },
  'POST app/productSku/detail'(b, c) {
    const x = mySku(c, b.skuId), s = sku(b.skuId);
    if (!x || !s) fail('商品不存在');
    const sold = way => sum(db.orders.filter(o => o.supplierId === c.sup.id && SOLD(o)).flatMap(o => o.items).filter(it => same(it.skuId, s.id) && it.saleWay === way), it => it.saleCount);
    const buttonMap = {};
    for (const [key, types] of Object.entries(BUTTONS)) {
      const view = key === '2' ? (x.saleStatus === 0 ? '申请销售' : '申请禁售') : BUTTON_VIEW[key];
      buttonMap[key] = { buttonView: view, enable: pending(c, s.id, types) ? 0 : 1 };
    }
    return {
      id: s.id, imgList: s.img.map(h => ({ url: img(c, h) })), productName: s.productName, skuName: s.skuName, settlementPrice: x.price, settlementPriceUpdateAt: x.priceAt,
      description: s.description, productUnit: s.productUnit, saleStatus: x.saleStatus, saleStatusView: SALE_STATUS[x.saleStatus], saleWay: x.saleWay, saleWayView: SALE_WAY[x.saleWay],
      commissionSaleCount: sold(1), commissionStockCount: x.commissionStockCount, consignmentSaleCount: sold(2), consignmentStockCount: x.consignmentStockCount,
      wareroomList: db.warerooms.map(w => ({ ...w, isRelated: x.wareroomIds.some(id => same(id, w.id)) ? 1 : 0 })), buttonMap
    };
  },
  'POST app/supplierSkuSaleAdjustLog/add'(b, c) {
    const x = mySku(c, b.skuId), type = parseInt(b.changeType, 10);
    if (!x) fail('商品不存在');
    if (![1, 2, 3, 4, 5, 7, 8].includes(type)) fail('变更类型错误');
    const key = Object.keys(BUTTONS).find(k => BUTTONS[k].includes(type));
    if (pending(c, x.skuId, BUTTONS[key])) fail('已有同类申请正在审核中，请耐心等待');
    const t = now(), log = { id: nextId(db.adjustLogs), supplierId: c.sup.id, skuId: x.skuId, changeType: type, auditStatus: 1, createdAt: t, updatedAt: t };
    if (type === 1) {
      if (!(+b.adjustAmount > 0)) fail('请输入正确的结算价');
      log.adjustAmount = r2(+b.adjustAmount); log.adjustToText = `¥${log.adjustAmount}/公斤`;
    } else if (type === 2 && x.saleStatus !== 0) fail('该商品已在售卖中');
    else if (type === 3 && x.saleStatus !== 1) fail('该商品已禁售');
    else if (type === 4 || type === 5) {
      const flag = parseInt(b.flag, 10), amount = Number(b.saleAmount);
      if (Math.abs(flag) !== 1) fail('请选择增加还是减少库存');
      if (!Number.isInteger(amount) || amount <= 0) fail('请填写正确的库存数量');
      const stock = type === 5 ? x.commissionStockCount : x.consignmentStockCount;
      if (flag < 0 && amount > stock) fail(`出库数量不能大于当前库存（${stock}件）`);
      Object.assign(log, { flag, saleAmount: amount, saleWay: type === 5 ? 1 : 2 });
    } else if (type === 7) {
      log.saleWay = x.saleWay === 1 ? 2 : 1; log.adjustToText = SALE_WAY[log.saleWay];
    } else if (type === 8) {
      const ids = Array.isArray(b.wareRoomIdList) ? b.wareRoomIdList : [];
      if (!ids.length) fail('请选择售卖区域');
      const ws = ids.map(wareroom);
      if (ws.some(w => !w)) fail('所选仓库不存在');
      log.wareRoomIdList = ws.map(w => w.id); log.adjustToText = ws.map(w => w.wareroomName).join('、');
    }
    db.adjustLogs.push(log);
    return null;
  },
  'POST app/supplierSkuSaleAdjustLog/list'(b, c) {
    const s = sku(b.skuId);
    if (!s) fail('商品不存在');
    const logs = db.adjustLogs.filter(l => l.supplierId === c.sup.id && same(l.skuId, s.id)).sort((a, z) => toMs(z.createdAt) - toMs(a.createdAt) || z.id - a.id);
    const p = page(logs, b);
    return { productSkuDTO: { productName: s.productName, skuName: s.skuName, productUnit: s.productUnit }, pageAdjustLog: { ...p, records: p.records.map(logView) } };
  },
  'POST app/supplierSkuSaleAdjustLog/outInBoundsDetail'(b, c) {
    const l = db.adjustLogs.find(x => x.supplierId === c.sup.id && same(x.id, b.supplierAdjustLogId));
    if (!l) fail('变动记录不存在');
    if (!l.stock) fail('该记录暂无出入库明细');
    const s = sku(l.skuId), boxes = l.stock.boxes.map(([, boxNum, w]) => ({ boxNum, singleWeight: String(w) }));
    return {
      images: img(c, s.img[0]), productName: s.productName, skuName: s.skuName, enterCount: boxes.length, enterWeight: sum(l.stock.boxes, x => x[2]),
      outInNo: l.stock.outInNo, enterAt: l.stock.enterAt, skuStocksPageList: page(boxes, b)
    };
  },
  'POST app/supplierSkuSaleAdjustLog/wareroomList'() { return db.warerooms; },
  'POST app/supplierSkuSaleAdjustLog/addApplySale'(b, c) {
    const s = sku(b.skuId);
    if (!s) fail('商品不存在');
    if (mySku(c, s.id)) fail('该商品已在售卖中');
    if (pending(c, s.id, [6])) fail('该商品已提交售卖申请，请耐心等待审核');
    const price = Number(b.adjustAmount), amount = Number(b.saleAmount), way = parseInt(b.saleWay, 10);
    if (!(price > 0)) fail('请输入正确的结算价');
    if (!Number.isInteger(amount) || amount <= 0) fail('请输入正确的售卖数量');
    if (!SALE_WAY[way]) fail('请选择销售方式');
    const ids = Array.isArray(b.wareRoomIdList) ? b.wareRoomIdList : [];
    if (!ids.length || ids.some(id => !wareroom(id))) fail('请选择售卖区域');
    const t = now();
    db.adjustLogs.push({ id: nextId(db.adjustLogs), supplierId: c.sup.id, skuId: s.id, changeType: 6, adjustAmount: r2(price), saleAmount: amount, saleWay: way,
      wareRoomIdList: ids.map(id => wareroom(id).id), adjustToText: ids.map(id => wareroom(id).wareroomName).join('、'), auditStatus: 1, createdAt: t, updatedAt: t });
    return null;
  },
  'POST dispatchBill/list'(b, c) {
    const st = parseInt(b.status, 10);
    const list = db.dispatchBills.filter(d => d.supplierId === c.sup.id && (![1, 2, 3].includes(st) || d.inboundStatus === st))
      .sort((a, z) => toMs(z.createdAt) - toMs(a.createdAt)).map(dispatchView);
    return page(list, b);
  },
  'POST dispatchBillDetail/list'(b, c) {
    const d = db.dispatchBills.find(x => x.supplierId === c.sup.id && same(x.id, b.dispatchBillId));
    if (!d) fail('发货单不存在');
    return page(d.lines.map(l => lineView(c, l)), b);
  },
  'POST app/settlementBillDetail/getOrderList'(b, c) {
    const st = parseInt(b.status, 10);
    const list = db.orders.filter(o => o.supplierId === c.sup.id && (isNaN(st) || o.status === st) && (blank(b.settlementBillNumber) || o.settlementBillNumber === String(b.settlementBillNumber)))
      .sort((a, z) => toMs(z.createdAt) - toMs(a.createdAt)).map(o => orderView(c, o));
    return page(list, b);
  },
  'POST app/settlementBillDetail/getOrderDetail'(b, c) {
    const o = db.orders.find(x => x.supplierId === c.sup.id && x.orderNumber === String(b.orderNumber));
    if (!o) fail('订单不存在');
    return orderView(c, o);
  },
  'POST app/settlementBill/sum'(b, c) {
    const bills = filteredBills(c, b), totals = bills.map(billTotals), p = page(bills, b);
    return {
      totalCount: sum(totals, t => t.count), totalWeight: sum(totals, t => t.weight), totalAmount: sum(totals, t => t.amount),
      pageSettlementBillDTO: { ...p, records: p.records.map(billView) }
    };
  },
  'POST app/settlementBill/settlementExcel'(b, c) { return `${c.base}/exports/${writeExcel(filteredBills(c, b))}`; },
  'POST dispatchBillDetail/summary'(b, c) {
    const bill = db.settlementBills.find(x => x.supplierId === c.sup.id && same(x.id, b.settlementBillId));
    if (!bill) fail('结算单不存在');
    const ds = db.dispatchBills.filter(d => (bill.dispatchBillIds || []).includes(d.id));
    const lines = ds.flatMap(d => d.lines.map(l => lineView(c, l))), t = billTotals(bill);
    return {
      settlementStatusView: REMIT[bill.remitStatus], skuCount: new Set(lines.map(l => l.skuId)).size, settlementAmount: t.amount,
      detailList: page(lines, b).records
    };
  }
};
function cancelDispatch(id, c) {
  const d = db.dispatchBills.find(x => x.supplierId === c.sup.id && same(x.id, id));
  if (!d) fail('发货单不存在');
  if (d.inboundStatus === 2) fail('该发货单已入库，不能取消');
  if (d.inboundStatus === 3) fail('该发货单已取消，请勿重复操作');
  d.inboundStatus = 3;
  return null;
}

// ---------- http ----------
function send(res, status, body, type) {
  const buf = Buffer.isBuffer(body) ? body : Buffer.from(body);
  res.writeHead(status, { 'Content-Type': type, 'Content-Length': buf.length });
  res.end(buf);
}
function serveFile(res, p) {
  let m;
  if (p === 'files/app.apk') return send(res, 200, APK, 'application/vnd.android.package-archive'), true;
  if ((m = /^files\/img\/([0-9a-fA-F]{6})\.png$/.exec(p))) return send(res, 200, png(m[1]), 'image/png'), true;
  if ((m = /^exports\/([\w.-]+\.xls)$/.exec(p)) && fs.existsSync(path.join(EXPORT_DIR, m[1]))) {
    return send(res, 200, fs.readFileSync(path.join(EXPORT_DIR, m[1])), 'application/vnd.ms-excel'), true;
  }
  return false;
}
function handle(req, res, raw) {
  const p = decodeURIComponent(new URL(req.url, 'http://x').pathname).replace(/^\/+/, '');
  if (req.method === 'GET' && serveFile(res, p)) return;
  const cancel = req.method === 'POST' && /^dispatchBill\/cancel\/([^/]+)$/.exec(p);
  const route = cancel ? (b, c) => cancelDispatch(cancel[1], c) : routes[`${req.method} ${p}`];
  if (!route) return send(res, 404, 'Not Found', 'text/plain; charset=utf-8');
  let body = {};
  try { body = raw ? JSON.parse(raw) : {}; } catch (e) { body = {}; }
  const ctx = { base: `http://${req.headers.host || '127.0.0.1:' + PORT}`, token: req.headers.authorization || null, sup: null };
  let out;
  try {
    if (req.method === 'POST' && !OPEN.has(p)) {
      ctx.sup = db.suppliers.find(s => s.id === tokens.get(ctx.token));
      if (!ctx.sup) fail('登录已失效，请重新登录', 10003);
    }
    out = { errno: 200, errmsg: '成功', data: route(body, ctx) };
  } catch (e) {
    if (!(e instanceof Fail)) console.error(e);
    out = e instanceof Fail ? { errno: e.errno, errmsg: e.message, data: null } : { errno: 500, errmsg: '服务器繁忙，请稍后再试', data: null };
  }
  console.log(`${req.method} /${p} -> ${out.errno}${out.errno === 200 ? '' : ' ' + out.errmsg}`);
  send(res, 200, JSON.stringify(out), 'application/json; charset=utf-8');
}

http.createServer((req, res) => {
  const chunks = [];
  req.on('data', d => chunks.push(d));
  req.on('end', () => {
    try { handle(req, res, Buffer.concat(chunks).toString('utf8')); } catch (e) { console.error(e); send(res, 500, 'Internal Server Error', 'text/plain; charset=utf-8'); }
  });
}).listen(PORT, '127.0.0.1', () => console.log(`supplier backend stand-in on http://127.0.0.1:${PORT}/ (seed ${SEED})`));
