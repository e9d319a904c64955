'use strict';
/*
 * Stand-in for the app's backends on this machine: the main backend (sign-in, person, support,
 * regions, address look-up, tourism), each region's REST backend (incidents, SIP details, chat
 * history and media) and the chat Socket.IO server, plus the people at the other end (SMS
 * gateway / flash call, operators) as stand-in-only /stub/ endpoints. Everything the app sends is
 * kept in memory and read back; only regions, incident kinds, languages, SIP details and a few
 * known addresses are seeded as the server's own configuration.
 *
 * Start:  npm ci --prefix stubs/server && node stubs/server/server.js
 * Env:    PORT (HTTP, default 18122; Socket.IO over TLS on PORT+1), HOST (default 127.0.0.1),
 *         CODE_INTERVAL_SECONDS (least time between two code requests for a phone, default 60).
 * TLS:    cert/cert.pem + cert/key.pem are made with openssl on first start, and
 *         cert/truststore.p12 (PKCS12, password "changeit") with keytool, for the JVM:
 *         -Djavax.net.ssl.trustStore=stubs/server/cert/truststore.p12
 *         -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12
 * Point the app at: base URL http://HOST:PORT ; each region (GET /api/regions/) carries
 *         region_url http://HOST:PORT/region/{code}/api/ (also the chat REST url) and
 *         chat_socket_url HOST:PORT+1 (no scheme; the app prefixes https://).
 *
 * Auth: "Authorization: token <key>" (key from check_sms) where marked [A]; else 401.
 * Errors: status 400/401/404 with {"errors": ["text"]}; the app shows errors[0] and compares
 * the sign-in texts literally. Dates are "yyyy-MM-dd HH:mm:ss+0000" (UTC), as the app writes.
 *
 * Main backend (paths of AuthDao/GeolocationDao are the app's; the rest are chosen here for the
 * missing PersonDao, SupportDao, RegionsDao and TourismDao):
 *  POST   /api/person/verify/send_sms/       form phone, app        -> {}            makes a code
 *  POST   /api/person/verify/flash_call/     form phone, app        -> {status}      makes a code
 *  POST   /api/person/verify/check_sms/      form phone, code       -> {token}  (check_sms and checkCall)
 *  GET    /api/person/                    [A]                       -> person
 *  PUT    /api/person/  (PATCH too)       [A] JSON PersonDataRequest (keys present are stored) -> person
 *  DELETE /api/person/                    [A]                       -> {response}    drops person and tokens
 *  POST   /api/person/emergency_contact/  [A] JSON {name, phone, relation} -> {id, name, phone, relation}
 *  PUT    /api/person/emergency_contact/{id}/ [A] same body          -> contact
 *  DELETE /api/person/emergency_contact/{id}/ [A]                    -> the removed contact
 *  GET    /api/person/avatar/             [A]                       -> the stored bytes (404 if none)
 *  POST   /api/person/avatar/             [A] multipart, one file part (any name) -> {response}
 *  DELETE /api/person/avatar/             [A]                       -> {response}
 *  POST   /api/person/fcm_token/          [A] JSON {token}           -> {response}
 *  POST   /api/person/huawei_token/       [A] JSON {token}           -> {response}
 *  POST   /api/person/coordinate/         [A] JSON {latitude, longitude, device} -> {response}
 *  GET    /api/person/coordinate/         [A]                       -> {latitude, longitude, dt} (last)
 *  POST   /api/person/coordinate/list/    [A] JSON {points:[{latitude, longitude, dt}], device} -> {response}
 *  GET    /api/person/coordinate/list/    [A]                       -> {count, results:[{latitude, longitude, dt}]}
 *  POST   /api/person/qr_code/            [A] JSON {url}             -> PNG of a QR code holding url
 *  GET    /api/person/qr_code/            [A]                       -> that PNG (an empty body if none)
 *  DELETE /api/person/qr_code/            [A]                       -> {response}
 *  POST   /api/person/session/start/      [A] JSON {manufacturer, model, device, brand} -> {response}
 *  POST   /api/person/session/end/        [A] same                   -> {response}
 *  POST   /api/support/help/                  form or JSON phone, text, name -> {response}
 *  GET    /api/support/languages/                                    -> [{id, name, code, general}]
 *  GET    /api/support/languages/{regionCode}/                       -> same, general + the region's
 *  GET    /api/regions/                                              -> [{pk, code, name, emergency_phone,
 *           region_url, chat_socket_url, sip_region_url, stun_region_url, is_single_emergency}]
 *  GET    /api/address/reverse_geocoder/  [A] ?latitude&longitude    -> {address, region, settlement,
 *           city_district, street, house, block, flat, entrance} (nearest known address within 50 km)
 *  GET    /api/address/suggest/           [A] ?query&latitude&longitude -> {suggest:[... + longitude, latitude]}
 *  GET    /api/address/geocoder/          [A] ?address               -> {latitude, longitude}
 *           (known addresses: the seed below plus every address sent with an incident or route)
 *  GET    /api/tourism/route/             [A]                        -> [route]
 *  POST   /api/tourism/route/             [A] form uuid, start_place, start_longitude, start_latitude,
 *           start_dt, end_dt, end_place, end_longitude, end_latitude, contact_phone, contact_fio,
 *           number_adults, number_children -> route (201)
 *  GET    /api/tourism/route/{uuid}/      [A]                        -> route
 *  PUT    /api/tourism/route/{uuid}/      [A] form, same fields      -> {response}
 *  DELETE /api/tourism/route/{uuid}/      [A]                        -> {response}
 *  POST   /api/tourism/route/{uuid}/start/  [A] form actual_start_dt -> {actual_start_dt}
 *  POST   /api/tourism/route/{uuid}/finish/ [A] form actual_end_dt   -> {actual_end_dt}
 *    route: {uuid, status, start_dt, end_dt, actual_start_dt?, actual_end_dt?, start_place, end_place,
 *      start_longitude, start_latitude, end_longitude, end_latitude, contact_fio, contact_phone,
 *      number_adults, number_children}; status from the dates: Created, TimeToStart, Started,
 *      TimeToEnd, Ended. Coordinates sent while a route is Started/TimeToEnd are tied to it.
 *
 * Regional backend, {rest} = http://HOST:PORT/region/{code}/api/ (the app uses it for chat REST too):
 *  GET    {rest}incident_kinds/           [A] ?page              -> {count, next, previous, results:[{id, name, icon, hidden}]}
 *  GET    {rest}incident/by_uuid/         [A] ?is_active=1|0&page -> {count, next, previous, results:[incident]}
 *  POST   {rest}incident/by_uuid/         [A] form (IncidentDao.createIncident fields) -> incident (201; same uuid again -> stored one)
 *  POST   {rest}incident/{id}/set_notification_status/ [A] ?status -> {response}
 *  GET    {rest}sip/detail/               [A]                     -> {is_video_available, default_account}
 *  GET    {rest}messages/                 [A] ?incident_uuid&page -> {next, results:[message]} newest first
 *  POST   {rest}messages/media/{uuid}/    [A] multipart media (file), type, user_name, text, incident_uuid -> message (201)
 *  GET    {rest}messages/media/{uuid}/    [A]                     -> the uploaded bytes
 *  GET    /region/{code}/media/incident_kinds/{id}.svg            -> kind icon (the app loads rest + icon, minus "api//")
 *
 * Socket.IO 4 on https://HOST:PORT+1, default path; handshake auth {token} = the sign-in key
 * (with or without "token "), else the connection is refused ("unauthorized").
 *  client -> server: "message" (a message, with ack -> the stored message), "message status changed"
 *    {uuid, status, isFromOperator}; server -> client: "message", "message status changed",
 *    "incident status changed" {id, uuid, status, status_rus, room_name}, "error" {errors:[...]}.
 *  message: {user:{name, phone}, uuid, text, dt, status, room, from_operator, from_person, media,
 *    media_type, image_width, image_height, incident_uuid, unix_time}; an operator's message has
 *    from_person null (the app's default is 1), a person's has from_operator null.
 *
 * Stand-in only (no auth; form or JSON bodies):
 *  GET    /stub/codes?phone=7XXXXXXXXXX     -> {phone, code, via, sent_at, used} (all codes without phone)
 *  GET    /stub/{persons|incidents|messages|routes|coordinates|support|sessions}
 *           filters: ?phone= (persons and what belongs to them), ?incident_uuid=, ?route_uuid=
 *  POST   /stub/chat/message  {incident_uuid, text, operator_id?, operator_name?} -> message; emits "message"
 *  POST   /stub/chat/status   {uuid, status} -> message; emits "message status changed"
 *  POST   /stub/incidents/status {uuid or id, status} -> incident; emits "incident status changed"
 *  POST   /stub/reset         -> {response}; forgets everything sent, drops sockets
 *  POST   /stub/network {offline: true|false} -> {response}; while offline, every other request's
 *           connection is dropped unanswered, as when the phone has no network
 */

const http = require('http');
const https = require('https');
const fs = require('fs');
const path = require('path');
const crypto = require('crypto');
const { execFileSync } = require('child_process');
const { Server } = require('socket.io');
const QRCode = require('qrcode');

const HOST = process.env.HOST || '127.0.0.1';
const PORT = Number(process.env.PORT || 18122);
const TLS_PORT = PORT + 1;
const CODE_INTERVAL_MS = 1000 * Number(process.env.CODE_INTERVAL_SECONDS ?? 60);
const BASE = `http://${HOST}:${PORT}`;
const CERT_DIR = path.join(__dirname, 'cert');

// Texts the app compares literally (network/Constants.kt)
const CODE_REQUEST_INTERVAL = 'Промежуток запроса кода не менее 1 минуты';
const INVALID_CODE_MESSAGE = 'Неверный код подтверждения';
const CODE_WAS_USED_MESSAGE = 'Код уже был использован при регистрации';

// ---- the server's own configuration ----
const REGIONS = [
  { pk: 1, code: 2, name: 'Республика Башкортостан', emergency_phone: '112', is_single_emergency: false,
    sip: { is_video_available: true, default_account: '112soc' }, languages: [{ id: 3, name: 'Башҡорт теле', code: 'ba', general: false }] },
  { pk: 2, code: 16, name: 'Республика Татарстан', emergency_phone: '112', is_single_emergency: true,
    sip: { is_video_available: false, default_account: '112surd' }, languages: [{ id: 4, name: 'Татар теле', code: 'tt', general: false }] },
];
const GENERAL_LANGUAGES = [{ id: 1, name: 'Русский', code: 'ru', general: true }, { id: 2, name: 'English', code: 'en', general: true }];
const KINDS = ['Пожар', 'ДТП', 'Медицинская помощь', 'Преступление', 'Утечка газа', 'Происшествие на воде',
  'Пропал человек', 'Другое'].map((name, i) => ({ id: i + 1, name, hidden: false }))
  .concat([{ id: 99, name: 'Проверка связи', hidden: true }]);
const KIND_PAGE = 5, INCIDENT_PAGE = 10, MESSAGE_PAGE = 20;
const SEED_PLACES = [
  ['Республика Башкортостан', 'г Уфа', 'Кировский', 'ул Ленина', '2', 54.7248, 55.9425],
  ['Республика Башкортостан', 'г Уфа', 'Ленинский', 'ул Пушкина', '96', 54.7231, 55.9468],
  ['Республика Башкортостан', 'г Уфа', 'Октябрьский', 'пр-кт Октября', '100', 54.7724, 56.0620],
  ['Республика Татарстан', 'г Казань', 'Вахитовский', 'ул Баумана', '51', 55.7887, 49.1221],
  ['Республика Татарстан', 'г Казань', 'Вахитовский', 'ул Пушкина', '1', 55.7908, 49.1257],
].map(([region, settlement, city_district, street, house, lat, lon]) => ({
  address: `${region}, ${settlement}, ${street}, д ${house}`, region, settlement, city_district, street, house,
  block: null, flat: null, entrance: null, latitude: String(lat), longitude: String(lon) }));
const INCIDENT_STATUS_RUS = { CREATED: 'Создано', ACCEPTED: 'Принято', DELIVERED: 'Доставлено', INWORK: 'В работе',
  CLOSEDBYUSER: 'Закрыто пользователем', COMPLETED: 'Завершено', REJECTED: 'Отклонено', READ: 'Прочитано' };
const CLOSED = ['CLOSEDBYUSER', 'COMPLETED', 'REJECTED'];
const PROFILE_TEXT = ['surname', 'name', 'lastname', 'birth_date', 'passport_series', 'passport_number',
  'residential_address_street', 'residential_address_region', 'residential_address_apartment',
  'residential_address_build', 'residential_address_settlement', 'snils', 'gender', 'allergy_to_med',
  'chronic_disease', 'blood_type', 'other_problems', 'insurance', 'system_language'];
const PROFILE_FLAGS = ['vision_problems', 'hearing_problems', 'speech_problems', 'movement_problems'];
const ROUTE_FIELDS = ['start_place', 'start_longitude', 'start_latitude', 'start_dt', 'end_dt', 'end_place',
  'end_longitude', 'end_latitude', 'contact_phone', 'contact_fio'];

// ---- state ----
let S;
function reset() {
  S = { codes: new Map(), persons: new Map(), tokens: new Map(), seq: { person: 0, contact: 0, incident: 0 },
    incidents: [], messages: [], media: new Map(), routes: [], coordinates: [], support: [], sessions: [], places: [] };
}
reset();

// ---- helpers ----
class Reply { constructor(status, body, type) { Object.assign(this, { status, body, type }); } }
const reply = (status, body, type) => new Reply(status, body, type);
const failure = (status, text) => reply(status, { errors: [text] });
const ok = { response: 'ok' };
const fmt = (d = new Date()) => d.toISOString().slice(0, 19).replace('T', ' ') + '+0000';
const parseDt = (s) => Date.parse(String(s || '').trim().replace(' ', 'T').replace(/([+-]\d{2})(\d{2})$/, '$1:$2'));
const bool = (v) => v === true || v === 'true' || v === '1' || v === 1;
const num = (v) => (v === undefined || v === null || v === '' || isNaN(Number(v)) ? NaN : Number(v));
const room = (personId) => `person:${personId}`;

function normPhone(v) {
  let d = String(v || '').replace(/\D/g, '');
  if (d.length === 10) d = '7' + d;
  if (d.length === 11 && d[0] === '8') d = '7' + d.slice(1);
  return /^7\d{10}$/.test(d) ? d : null;
}

function send(res, r) {
  const buf = Buffer.isBuffer(r.body) ? r.body : Buffer.from(JSON.stringify(r.body ?? {}));
  res.writeHead(r.status, { 'Content-Type': r.type || 'application/json; charset=utf-8', 'Content-Length': buf.length });
  res.end(buf);
}

function parseMultipart(raw, boundary) {
  const parts = [], delim = Buffer.from('--' + boundary);
  let pos = raw.indexOf(delim);
  while (pos !== -1) {
    const start = pos + delim.length;
    if (raw.slice(start, start + 2).toString() === '--') break;
    const next = raw.indexOf(delim, start);
    if (next === -1) break;
    const part = raw.slice(start + 2, next - 2), cut = part.indexOf('\r\n\r\n');
    const head = part.slice(0, cut).toString();
    parts.push({ name: /;\s*name="([^"]*)"/i.exec(head)?.[1], filename: /filename="([^"]*)"/i.exec(head)?.[1],
      type: /content-type:\s*([^\r\n;]+)/i.exec(head)?.[1]?.trim(), data: part.slice(cut + 4) });
    pos = next;
  }
  return parts;
}

// One shape for JSON, form and multipart bodies: get(k) first value, all(k) every value, files[]
function parseBody(req, raw) {
  const ct = req.headers['content-type'] || '';
  const values = {}, add = (k, v) => (values[k] ||= []).push(v);
  let files = [], json = null;
  if (ct.includes('json')) {
    json = raw.length ? JSON.parse(raw.toString('utf8')) : {};
    for (const [k, v] of Object.entries(json || {})) Array.isArray(v) ? v.forEach((x) => add(k, x)) : add(k, v);
  } else if (ct.startsWith('multipart/')) {
    const b = /boundary=(?:"([^"]+)"|([^;]+))/i.exec(ct);
    for (const p of b ? parseMultipart(raw, b[1] || b[2]) : []) p.filename !== undefined ? files.push(p) : add(p.name, p.data.toString('utf8'));
  } else if (raw.length) {
    for (const [k, v] of new URLSearchParams(raw.toString('utf8'))) add(k, v);
  }
  return { json, files, has: (k) => k in values, get: (k) => values[k]?.[0], all: (k) => values[k] || [] };
}

function authPerson(req) {
  const m = /^token\s+(\S+)$/i.exec((req.headers.authorization || '').trim());
  const id = m && S.tokens.get(m[1]);
  return id ? S.persons.get(id) : null;
}

function page(ctx, items, size, withCounts = true) {
  const n = Math.max(1, parseInt(ctx.query.get('page'), 10) || 1);
  const link = (p) => {
    if (p < 1 || (p - 1) * size >= items.length) return null;
    const u = new URL(ctx.url.pathname + ctx.url.search, BASE);
    u.searchParams.set('page', p);
    return u.toString();
  };
  const results = items.slice((n - 1) * size, n * size);
  return withCounts ? { count: items.length, next: link(n + 1), previous: link(n - 1), results } : { next: link(n + 1), results };
}

function sniff(data, declared, mediaType) {
  if (declared && !declared.startsWith('multipart/') && declared !== 'application/octet-stream') return declared;
  const h = data.slice(0, 12);
  if (h[0] === 0xff && h[1] === 0xd8) return 'image/jpeg';
  if (h.slice(0, 4).toString('hex') === '89504e47') return 'image/png';
  if (h.slice(4, 8).toString() === 'ftyp') return mediaType === 'audio' ? 'audio/mp4' : 'video/mp4';
  if (h.slice(0, 3).toString() === 'ID3' || (h[0] === 0xff && (h[1] & 0xe0) === 0xe0)) return 'audio/mpeg';
  if (h.slice(0, 4).toString() === 'OggS') return 'audio/ogg';
  if (h.slice(0, 5).toString() === '#!AMR') return 'audio/amr';
  if (h.slice(0, 4).toString() === 'RIFF') return 'audio/wav';
  return 'application/octet-stream';
}

function imageSize(d) {
  if (d.slice(0, 4).toString('hex') === '89504e47' && d.length >= 24) return [d.readUInt32BE(16), d.readUInt32BE(20)];
  if (d[0] !== 0xff || d[1] !== 0xd8) return [null, null];
  for (let i = 2; i + 9 < d.length;) {
    if (d[i] !== 0xff) { i++; continue; }
    const m = d[i + 1];
    if (m >= 0xc0 && m <= 0xcf && ![0xc4, 0xc8, 0xcc].includes(m)) return [d.readUInt16BE(i + 7), d.readUInt16BE(i + 5)];
    i += 2 + d.readUInt16BE(i + 2);
  }
  return [null, null];
}

function distanceKm(a, b) {
  const r = (x) => (x * Math.PI) / 180, dLat = r(b.lat - a.lat), dLon = r(b.lon - a.lon);
  const s = Math.sin(dLat / 2) ** 2 + Math.cos(r(a.lat)) * Math.cos(r(b.lat)) * Math.sin(dLon / 2) ** 2;
  return 12742 * Math.asin(Math.sqrt(s));
}
const places = () => SEED_PLACES.concat(S.places);
function learnPlace(p) {
  if (!p.address || isNaN(num(p.latitude)) || isNaN(num(p.longitude))) return;
  S.places = S.places.filter((x) => x.address.toLowerCase() !== p.address.toLowerCase());
  S.places.push({ region: null, settlement: null, city_district: null, street: null, house: null, block: null,
    flat: null, entrance: null, ...p, latitude: String(p.latitude), longitude: String(p.longitude) });
}
const addressParts = (p) => ({ address: p.address, region: p.region, settlement: p.settlement, city_district: p.city_district,
  street: p.street, house: p.house, block: p.block, flat: p.flat, entrance: p.entrance });

// ---- JSON shapes ----
const contactJson = (c) => ({ id: c.id, name: c.name, phone: c.phone, relation: c.relation });
const personJson = (p) => ({ id: p.id, phone: p.phone, ...p.profile, preferred_languages: p.preferred_languages,
  test_region: null, is_tester: false, emergency_contacts: p.contacts.map(contactJson) });
const kindJson = (k) => ({ id: k.id, name: k.name, icon: `/media/incident_kinds/${k.id}.svg`, hidden: k.hidden });
function regionJson(r) {
  return { pk: r.pk, code: r.code, name: r.name, emergency_phone: r.emergency_phone, region_url: `${BASE}/region/${r.code}/api/`,
    chat_socket_url: `${HOST}:${TLS_PORT}`, sip_region_url: `${HOST}:5060`, stun_region_url: null, is_single_emergency: r.is_single_emergency };
}
function routeStatus(rt, now = Date.now()) {
  if (rt.actual_end_dt) return 'Ended';
  if (rt.actual_start_dt) return now >= parseDt(rt.end_dt) ? 'TimeToEnd' : 'Started';
  return now >= parseDt(rt.start_dt) ? 'TimeToStart' : 'Created';
}
function routeJson(rt) {
  const out = { uuid: rt.uuid, status: routeStatus(rt) };
  for (const k of ROUTE_FIELDS) out[k] = rt[k];
  Object.assign(out, { number_adults: rt.number_adults, number_children: rt.number_children });
  if (rt.actual_start_dt) out.actual_start_dt = rt.actual_start_dt;
  if (rt.actual_end_dt) out.actual_end_dt = rt.actual_end_dt;
  return out;
}
function incidentJson(i) {
  const msgs = S.messages.filter((m) => m.incident_uuid === i.uuid);
  const kinds = i.kinds_id.map((id) => KINDS.find((k) => k.id === id));
  return { id: i.id, uuid: i.uuid, dt: i.dt, address: i.address, full_address: i.full_address, longitude: i.longitude,
    latitude: i.latitude, kinds: kinds.map((k) => k.name), kinds_id: i.kinds_id, kinds_list: kinds.map(kindJson),
    status: i.status, is_hurt: i.is_hurt, is_eyewitness: i.is_eyewitness, do_not_call: i.do_not_call, description: i.description,
    messages: { unread_count: msgs.filter((m) => m.from_operator != null && m.status !== 'Прочитано').length, latest: msgs.at(-1) || null },
    sent_by_sms_dt: i.sent_by_sms_dt };
}

// ---- state changes shared by HTTP and Socket.IO ----
let io = null;
const emitTo = (personId, event, data) => io && io.to(room(personId)).emit(event, data);

function storeMessage(incident, fields) {
  const m = { user: { name: '', phone: '' }, uuid: crypto.randomUUID(), text: '', dt: fmt(), status: 'Отправлено',
    room: incident.id, from_operator: null, from_person: null, media: null, media_type: null, image_width: null,
    image_height: null, incident_uuid: incident.uuid, unix_time: Date.now(), ...fields };
  S.messages.push(m);
  return m;
}
function personMessage(person, data) {
  const incident = S.incidents.find((i) => i.uuid === data?.incident_uuid && i.person_id === person.id);
  if (!incident) throw failure(404, 'Происшествие не найдено');
  const old = data.uuid && S.messages.find((m) => m.uuid === data.uuid);
  if (old) return old; // a retried message is stored once
  if (!String(data.text || '').trim()) throw failure(400, 'Пустое сообщение');
  return storeMessage(incident, { uuid: data.uuid || crypto.randomUUID(), text: String(data.text),
    user: { name: String(data.user?.name || ''), phone: person.phone }, from_person: person.id });
}
function setMessageStatus(uuid, status, personId) {
  const m = S.messages.find((x) => x.uuid === uuid);
  const incident = m && S.incidents.find((i) => i.uuid === m.incident_uuid);
  if (!m || (personId !== undefined && incident.person_id !== personId)) throw failure(404, 'Сообщение не найдено');
  if (!status) throw failure(400, 'Не указан статус');
  m.status = String(status);
  return [m, incident];
}
function forgetPerson(p) {
  S.persons.delete(p.id);
  for (const [t, id] of S.tokens) if (id === p.id) S.tokens.delete(t);
  io && io.in(room(p.id)).disconnectSockets(true);
}

// ---- routes ----
const routes = [];
function on(method, pattern, handler, open = false) {
  routes.push({ method, re: new RegExp('^' + pattern.replace(/:(\w+)/g, '(?<$1>[^/]+)') + '$'), handler, open });
}

function requestCode(ctx, via) {
  const phone = normPhone(ctx.body.get('phone'));
  if (!phone) throw failure(400, 'Неверный номер телефона');
  const prev = S.codes.get(phone);
  if (prev && Date.now() - prev.sent_at < CODE_INTERVAL_MS) throw failure(400, CODE_REQUEST_INTERVAL);
  const code = String(crypto.randomInt(0, 10000)).padStart(4, '0');
  S.codes.set(phone, { phone, code, via, app: ctx.body.get('app') ?? null, sent_at: Date.now(), used: false });
  console.log(`[code] ${via} to ${phone}: ${code}`);
}
on('POST', '/api/person/verify/send_sms/', (ctx) => (requestCode(ctx, 'sms'), {}), true);
on('POST', '/api/person/verify/flash_call/', (ctx) => (requestCode(ctx, 'flash_call'), { status: 'ok' }), true);
on('POST', '/api/person/verify/check_sms/', (ctx) => {
  const phone = normPhone(ctx.body.get('phone')), rec = phone && S.codes.get(phone);
  if (!rec || rec.code !== String(ctx.body.get('code') ?? '').trim()) throw failure(400, INVALID_CODE_MESSAGE);
  if (rec.used) throw failure(400, CODE_WAS_USED_MESSAGE);
  rec.used = true;
  let p = [...S.persons.values()].find((x) => x.phone === phone);
  if (!p) {
    p = { id: ++S.seq.person, phone, profile: Object.fromEntries(PROFILE_TEXT.map((k) => [k, null]).concat(PROFILE_FLAGS.map((k) => [k, false]))),
      preferred_languages: [], contacts: [], avatar: null, qr_url: null, qr_png: null, fcm_token: null, huawei_token: null };
    S.persons.set(p.id, p);
  }
  const token = crypto.randomBytes(20).toString('hex');
  S.tokens.set(token, p.id);
  return { token };
}, true);

on('GET', '/api/person/', (ctx) => personJson(ctx.person));
const setPerson = (ctx) => {
  const b = ctx.body, p = ctx.person, upd = {};
  if (!b.json) throw failure(400, 'Ожидается JSON');
  for (const k of PROFILE_TEXT) if (b.has(k)) upd[k] = b.get(k) == null ? null : String(b.get(k));
  for (const k of PROFILE_FLAGS) if (b.has(k)) upd[k] = bool(b.get(k));
  if (upd.birth_date && !/^\d{4}-\d{2}-\d{2}$/.test(upd.birth_date)) throw failure(400, 'Дата рождения должна быть в формате ГГГГ-ММ-ДД');
  if (upd.gender && !['M', 'F'].includes(upd.gender)) throw failure(400, 'Пол должен быть M или F');
  Object.assign(p.profile, upd);
  if (b.has('preferred_languages') || Array.isArray(b.json.preferred_languages)) p.preferred_languages = b.all('preferred_languages').map(String);
  return personJson(p);
};
on('PUT', '/api/person/', setPerson);
on('PATCH', '/api/person/', setPerson);
on('DELETE', '/api/person/', (ctx) => (forgetPerson(ctx.person), ok));

const contactBody = (ctx) => {
  const phone = String(ctx.body.get('phone') ?? '').trim();
  if (!phone) throw failure(400, 'Укажите телефон контакта');
  return { phone, name: ctx.body.get('name') ?? null, relation: ctx.body.get('relation') ?? null };
};
const findContact = (ctx) => ctx.person.contacts.find((c) => String(c.id) === ctx.params.id) || (() => { throw failure(404, 'Контакт не найден'); })();
on('POST', '/api/person/emergency_contact/', (ctx) => {
  const c = { id: ++S.seq.contact, ...contactBody(ctx) };
  ctx.person.contacts.push(c);
  return reply(201, contactJson(c));
});
on('PUT', '/api/person/emergency_contact/:id/', (ctx) => contactJson(Object.assign(findContact(ctx), contactBody(ctx))));
on('DELETE', '/api/person/emergency_contact/:id/', (ctx) => {
  const c = findContact(ctx);
  ctx.person.contacts = ctx.person.contacts.filter((x) => x !== c);
  return contactJson(c);
});

on('GET', '/api/person/avatar/', (ctx) => ctx.person.avatar ? reply(200, ctx.person.avatar.data, ctx.person.avatar.type) : failure(404, 'Аватар не загружен'));
on('POST', '/api/person/avatar/', (ctx) => {
  const f = ctx.body.files[0];
  if (!f || !f.data.length) throw failure(400, 'Файл не передан');
  ctx.person.avatar = { data: f.data, type: sniff(f.data, f.type), filename: f.filename };
  return ok;
});
on('DELETE', '/api/person/avatar/', (ctx) => ((ctx.person.avatar = null), ok));

for (const [kind, field] of [['fcm_token', 'fcm_token'], ['huawei_token', 'huawei_token']]) {
  on('POST', `/api/person/${kind}/`, (ctx) => {
    const t = ctx.body.get('token');
    if (!t) throw failure(400, 'Не указан токен');
    ctx.person[field] = String(t);
    return ok;
  });
}

function addPoint(person, pt, device) {
  if (isNaN(num(pt.latitude)) || isNaN(num(pt.longitude))) throw failure(400, 'Неверные координаты');
  const route = S.routes.find((r) => r.person_id === person.id && ['Started', 'TimeToEnd'].includes(routeStatus(r)));
  S.coordinates.push({ person_id: person.id, latitude: String(pt.latitude), longitude: String(pt.longitude),
    dt: pt.dt || fmt(), device: device ?? null, route_uuid: route ? route.uuid : null });
}
const pointJson = (c) => ({ latitude: c.latitude, longitude: c.longitude, dt: c.dt });
on('POST', '/api/person/coordinate/', (ctx) => (addPoint(ctx.person, { latitude: ctx.body.get('latitude'), longitude: ctx.body.get('longitude') }, ctx.body.get('device')), ok));
on('POST', '/api/person/coordinate/list/', (ctx) => {
  const pts = ctx.body.json?.points;
  if (!Array.isArray(pts)) throw failure(400, 'Ожидается список points');
  pts.forEach((pt) => addPoint(ctx.person, pt, ctx.body.get('device')));
  return ok;
});
on('GET', '/api/person/coordinate/', (ctx) => {
  const last = S.coordinates.filter((c) => c.person_id === ctx.person.id).at(-1);
  return last ? pointJson(last) : failure(404, 'Координаты не найдены');
});
on('GET', '/api/person/coordinate/list/', (ctx) => {
  const all = S.coordinates.filter((c) => c.person_id === ctx.person.id).map(pointJson);
  return { count: all.length, results: all };
});

on('POST', '/api/person/qr_code/', async (ctx) => {
  const url = String(ctx.body.get('url') ?? '').trim();
  if (!url) throw failure(400, 'Не указана ссылка');
  Object.assign(ctx.person, { qr_url: url, qr_png: await QRCode.toBuffer(url, { type: 'png', margin: 2, scale: 8 }) });
  return reply(200, ctx.person.qr_png, 'image/png');
});
on('GET', '/api/person/qr_code/', (ctx) => reply(200, ctx.person.qr_png ?? Buffer.alloc(0), 'image/png'));
on('DELETE', '/api/person/qr_code/', (ctx) => (Object.assign(ctx.person, { qr_url: null, qr_png: null }), ok));

for (const action of ['start', 'end']) {
  on('POST', `/api/person/session/${action}/`, (ctx) => {
    const s = { person_id: ctx.person.id, action, dt: fmt() };
    for (const k of ['manufacturer', 'model', 'device', 'brand']) s[k] = ctx.body.get(k) ?? null;
    S.sessions.push(s);
    return ok;
  });
}

on('POST', '/api/support/help/', (ctx) => {
  const [phone, text, name] = ['phone', 'text', 'name'].map((k) => String(ctx.body.get(k) ?? '').trim());
  if (!text) throw failure(400, 'Пустое сообщение');
  S.support.push({ phone, text, name, person_id: authPerson(ctx.req)?.id ?? null, dt: fmt() });
  return ok;
}, true);
on('GET', '/api/support/languages/', () => GENERAL_LANGUAGES, true);
on('GET', '/api/support/languages/:code/', (ctx) => {
  const r = REGIONS.find((x) => String(x.code) === ctx.params.code);
  return r ? GENERAL_LANGUAGES.concat(r.languages) : failure(404, 'Регион не найден');
}, true);
on('GET', '/api/regions/', () => REGIONS.map(regionJson), true);

on('GET', '/api/address/reverse_geocoder/', (ctx) => {
  const here = { lat: num(ctx.query.get('latitude')), lon: num(ctx.query.get('longitude')) };
  if (isNaN(here.lat) || isNaN(here.lon)) throw failure(400, 'Неверные координаты');
  const best = places().map((p) => [distanceKm(here, { lat: +p.latitude, lon: +p.longitude }), p]).sort((a, b) => a[0] - b[0])[0];
  return best && best[0] <= 50 ? addressParts(best[1]) : failure(404, 'Адрес не найден');
});
on('GET', '/api/address/suggest/', (ctx) => {
  const words = String(ctx.query.get('query') || '').toLowerCase().split(/[\s,]+/).filter(Boolean);
  const here = { lat: num(ctx.query.get('latitude')), lon: num(ctx.query.get('longitude')) };
  const far = (p) => (isNaN(here.lat) || isNaN(here.lon) ? 0 : distanceKm(here, { lat: +p.latitude, lon: +p.longitude }));
  const found = places().filter((p) => words.every((w) => p.address.toLowerCase().includes(w))).sort((a, b) => far(a) - far(b));
  return { suggest: found.slice(0, 10).map((p) => ({ ...addressParts(p), longitude: p.longitude, latitude: p.latitude })) };
});
on('GET', '/api/address/geocoder/', (ctx) => {
  const q = String(ctx.query.get('address') || '').trim().toLowerCase();
  const p = q && (places().find((x) => x.address.toLowerCase() === q) || places().find((x) => x.address.toLowerCase().includes(q)));
  return p ? { latitude: p.latitude, longitude: p.longitude } : failure(404, 'Адрес не найден');
});

function routeBody(ctx, rt) {
  for (const k of ROUTE_FIELDS) if (ctx.body.has(k)) rt[k] = String(ctx.body.get(k) ?? '');
  for (const k of ['number_adults', 'number_children']) if (ctx.body.has(k)) rt[k] = parseInt(ctx.body.get(k), 10) || 0;
  if (isNaN(parseDt(rt.start_dt)) || isNaN(parseDt(rt.end_dt))) throw failure(400, 'Неверные даты маршрута');
  learnPlace({ address: rt.start_place, latitude: rt.start_latitude, longitude: rt.start_longitude });
  learnPlace({ address: rt.end_place, latitude: rt.end_latitude, longitude: rt.end_longitude });
  return rt;
}
const findRoute = (ctx) => S.routes.find((r) => r.uuid === ctx.params.uuid && r.person_id === ctx.person.id) || (() => { throw failure(404, 'Маршрут не найден'); })();
on('GET', '/api/tourism/route/', (ctx) => S.routes.filter((r) => r.person_id === ctx.person.id).map(routeJson));
on('POST', '/api/tourism/route/', (ctx) => {
  const uuid = String(ctx.body.get('uuid') || '') || crypto.randomUUID();
  const old = S.routes.find((r) => r.uuid === uuid);
  if (old && old.person_id !== ctx.person.id) throw failure(400, 'Маршрут с таким uuid уже есть');
  if (old) return reply(201, routeJson(routeBody(ctx, old)));
  const rt = routeBody(ctx, { uuid, person_id: ctx.person.id, number_adults: 0, number_children: 0,
    ...Object.fromEntries(ROUTE_FIELDS.map((k) => [k, ''])), actual_start_dt: null, actual_end_dt: null });
  S.routes.push(rt);
  return reply(201, routeJson(rt));
});
on('GET', '/api/tourism/route/:uuid/', (ctx) => routeJson(findRoute(ctx)));
on('PUT', '/api/tourism/route/:uuid/', (ctx) => (routeBody(ctx, findRoute(ctx)), ok));
on('DELETE', '/api/tourism/route/:uuid/', (ctx) => {
  const rt = findRoute(ctx);
  S.routes = S.routes.filter((r) => r !== rt);
  return ok;
});
for (const [action, field] of [['start', 'actual_start_dt'], ['finish', 'actual_end_dt']]) {
  on('POST', `/api/tourism/route/:uuid/${action}/`, (ctx) => {
    const rt = findRoute(ctx), dt = String(ctx.body.get(field) ?? '');
    if (isNaN(parseDt(dt))) throw failure(400, 'Неверная дата');
    if (action === 'finish' && !rt.actual_start_dt) throw failure(400, 'Маршрут не начат');
    rt[field] = dt;
    return { [field]: dt };
  });
}

// Regional REST (also the chat REST)
const R = '/region/:code/api/';
on('GET', R + 'incident_kinds/', (ctx) => page(ctx, KINDS.map(kindJson), KIND_PAGE));
on('GET', '/region/:code/media/incident_kinds/:file', (ctx) => {
  const k = KINDS.find((x) => `${x.id}.svg` === ctx.params.file);
  if (!k) throw failure(404, 'Нет такого значка');
  return reply(200, Buffer.from(`<svg xmlns="http://www.w3.org/2000/svg" width="48" height="48" viewBox="0 0 48 48"><circle cx="24" cy="24" r="22" fill="#d32f2f"/><text x="24" y="31" font-size="20" text-anchor="middle" fill="#fff">${k.name[0]}</text></svg>`), 'image/svg+xml');
}, true);
on('GET', R + 'incident/by_uuid/', (ctx) => {
  const active = ctx.query.get('is_active');
  const mine = S.incidents.filter((i) => i.person_id === ctx.person.id && i.region_code === ctx.region.code
    && (active === null || (active === '1') === !CLOSED.includes(i.status)));
  return page(ctx, mine.slice().reverse().map(incidentJson), INCIDENT_PAGE);
});
on('POST', R + 'incident/by_uuid/', (ctx) => {
  const b = ctx.body, g = (k) => (b.get(k) == null ? null : String(b.get(k)));
  const uuid = g('uuid');
  if (!uuid) throw failure(400, 'Не указан uuid');
  const old = S.incidents.find((i) => i.uuid === uuid);
  if (old) {
    if (old.person_id !== ctx.person.id) throw failure(400, 'Происшествие с таким uuid уже есть');
    return reply(201, incidentJson(old));
  }
  const kinds_id = b.all('kinds_id').map(Number);
  if (!kinds_id.length || kinds_id.some((id) => !KINDS.some((k) => k.id === id))) throw failure(400, 'Неизвестный вид происшествия');
  const full_address = { region: g('incident_region'), settlement: g('incident_settlement'),
    city_district: g('incidentcitydistrict') ?? g('incident_city_district'), street: g('incident_street'), house: g('incident_house'),
    block: g('incident_block'), flat: g('incident_flat'), entrance: g('incident_entrance'), city: null };
  const person = {};
  for (const k of ['region', 'settlement', 'city_district', 'street', 'house', 'block', 'flat', 'entrance', 'longitude', 'latitude']) person[k] = g('person_' + k);
  const i = { id: ++S.seq.incident, uuid, person_id: ctx.person.id, region_code: ctx.region.code, dt: g('dt') || fmt(),
    address: g('address') || '', full_address, longitude: g('longitude'), latitude: g('latitude'), kinds_id, status: 'CREATED',
    is_hurt: bool(b.get('is_hurt')), is_eyewitness: bool(b.get('is_eyewitness')), do_not_call: bool(b.get('do_not_call')),
    description: g('description') || '', sent_by_sms_dt: g('sent_by_sms_dt') || '', person, notification_status: null };
  S.incidents.push(i);
  learnPlace({ address: i.address, ...full_address, latitude: i.latitude, longitude: i.longitude });
  return reply(201, incidentJson(i));
});
on('POST', R + 'incident/:id/set_notification_status/', (ctx) => {
  const i = S.incidents.find((x) => String(x.id) === ctx.params.id && x.person_id === ctx.person.id);
  if (!i) throw failure(404, 'Происшествие не найдено');
  const status = ctx.query.get('status');
  if (!INCIDENT_STATUS_RUS[status]) throw failure(400, 'Неизвестный статус');
  i.notification_status = status;
  return ok;
});
on('GET', R + 'sip/detail/', (ctx) => ctx.region.sip);
on('GET', R + 'messages/', (ctx) => {
  const uuid = ctx.query.get('incident_uuid');
  if (!S.incidents.some((i) => i.uuid === uuid && i.person_id === ctx.person.id)) throw failure(404, 'Происшествие не найдено');
  return page(ctx, S.messages.filter((m) => m.incident_uuid === uuid).reverse(), MESSAGE_PAGE, false);
});
on('POST', R + 'messages/media/:uuid/', (ctx) => {
  const b = ctx.body, f = b.files.find((x) => x.name === 'media') || b.files[0];
  const incident = S.incidents.find((i) => i.uuid === b.get('incident_uuid') && i.person_id === ctx.person.id);
  if (!incident) throw failure(404, 'Происшествие не найдено');
  if (!f || !f.data.length) throw failure(400, 'Файл не передан');
  const mediaType = String(b.get('type') || '');
  if (!['photo', 'video', 'audio'].includes(mediaType)) throw failure(400, 'Неизвестный тип файла');
  const [w, h] = mediaType === 'photo' ? imageSize(f.data) : [null, null];
  S.media.set(ctx.params.uuid, { data: f.data, type: sniff(f.data, f.type, mediaType), incident_uuid: incident.uuid, filename: f.filename });
  const fields = { text: String(b.get('text') || ''), user: { name: String(b.get('user_name') || ''), phone: ctx.person.phone },
    from_person: ctx.person.id, media: `${BASE}/region/${ctx.region.code}/api/messages/media/${ctx.params.uuid}/`,
    media_type: mediaType, image_width: w, image_height: h };
  const old = S.messages.find((m) => m.uuid === ctx.params.uuid);
  const m = old ? Object.assign(old, fields) : storeMessage(incident, { uuid: ctx.params.uuid, ...fields });
  emitTo(ctx.person.id, 'message', m);
  return reply(201, m);
});
on('GET', R + 'messages/media/:uuid/', (ctx) => {
  const f = S.media.get(ctx.params.uuid);
  const mine = f && S.incidents.some((i) => i.uuid === f.incident_uuid && i.person_id === ctx.person.id);
  return mine ? reply(200, f.data, f.type) : failure(404, 'Файл не найден');
});

// Stand-in only
on('GET', '/stub/codes', (ctx) => {
  const phone = ctx.query.get('phone');
  if (phone === null) return [...S.codes.values()];
  return S.codes.get(normPhone(phone)) || failure(404, 'Код для этого номера не запрашивали');
}, true);
on('GET', '/stub/:what', (ctx) => {
  const q = (k) => ctx.query.get(k);
  const pid = q('phone') && [...S.persons.values()].find((p) => p.phone === normPhone(q('phone')))?.id;
  const byPerson = (x) => !q('phone') || x.person_id === pid;
  const views = {
    persons: () => [...S.persons.values()].filter((p) => byPerson({ person_id: p.id })).map((p) => ({ ...personJson(p),
      avatar: p.avatar && { type: p.avatar.type, size: p.avatar.data.length, filename: p.avatar.filename }, qr_url: p.qr_url,
      fcm_token: p.fcm_token, huawei_token: p.huawei_token, tokens: [...S.tokens].filter(([, id]) => id === p.id).map(([t]) => t) })),
    incidents: () => S.incidents.filter(byPerson).filter((i) => !q('incident_uuid') || i.uuid === q('incident_uuid'))
      .map((i) => ({ ...incidentJson(i), person_id: i.person_id, region_code: i.region_code, person: i.person, notification_status: i.notification_status })),
    messages: () => S.messages.filter((m) => !q('incident_uuid') || m.incident_uuid === q('incident_uuid')),
    routes: () => S.routes.filter(byPerson).map((r) => ({ ...routeJson(r), person_id: r.person_id })),
    coordinates: () => S.coordinates.filter(byPerson).filter((c) => !q('route_uuid') || c.route_uuid === q('route_uuid')),
    support: () => S.support, sessions: () => S.sessions.filter(byPerson),
  };
  return views[ctx.params.what] ? views[ctx.params.what]() : failure(404, 'Нет такого раздела');
}, true);
on('POST', '/stub/chat/message', (ctx) => {
  const incident = S.incidents.find((i) => i.uuid === ctx.body.get('incident_uuid'));
  if (!incident) throw failure(404, 'Происшествие не найдено');
  const text = String(ctx.body.get('text') ?? '');
  if (!text.trim()) throw failure(400, 'Пустое сообщение');
  const m = storeMessage(incident, { text, from_operator: Number(ctx.body.get('operator_id') ?? 1),
    user: { name: String(ctx.body.get('operator_name') ?? 'Оператор'), phone: '' } });
  emitTo(incident.person_id, 'message', m);
  return reply(201, m);
}, true);
on('POST', '/stub/chat/status', (ctx) => {
  const [m, incident] = setMessageStatus(ctx.body.get('uuid'), ctx.body.get('status'));
  emitTo(incident.person_id, 'message status changed', { uuid: m.uuid, status: m.status });
  return m;
}, true);
on('POST', '/stub/incidents/status', (ctx) => {
  const id = ctx.body.get('id'), uuid = ctx.body.get('uuid'), status = ctx.body.get('status');
  const i = S.incidents.find((x) => (uuid && x.uuid === uuid) || (id != null && String(x.id) === String(id)));
  if (!i) throw failure(404, 'Происшествие не найдено');
  if (!INCIDENT_STATUS_RUS[status]) throw failure(400, 'Неизвестный статус');
  i.status = status;
  emitTo(i.person_id, 'incident status changed', { id: i.id, uuid: i.uuid, status, status_rus: INCIDENT_STATUS_RUS[status], room_name: i.uuid });
  return incidentJson(i);
}, true);
on('POST', '/stub/reset', () => {
  io && io.disconnectSockets(true);
  reset();
  return ok;
}, true);

let offline = false;
on('POST', '/stub/network', (ctx) => ((offline = bool(ctx.body.get('offline'))), ok), true);

// ---- HTTP ----
async function handle(req, res) {
  const url = new URL(req.url, BASE);
  if (offline && !url.pathname.startsWith('/stub/')) return req.socket.destroy();
  const matches = routes.map((r) => [r, r.re.exec(url.pathname)]).filter(([, m]) => m);
  const hit = matches.find(([r]) => r.method === req.method);
  let result;
  try {
    if (!hit) throw failure(matches.length ? 405 : 404, matches.length ? 'Метод не поддерживается' : 'Не найдено');
    const [route, m] = hit, params = m.groups || {};
    const person = authPerson(req);
    if (!route.open && !person) throw failure(401, 'Учетные данные не были предоставлены');
    const raw = await new Promise((done, fail) => { const c = []; req.on('data', (d) => c.push(d)).on('end', () => done(Buffer.concat(c))).on('error', fail); });
    let body;
    try { body = parseBody(req, raw); } catch { throw failure(400, 'Неверное тело запроса'); }
    const ctx = { req, url, query: url.searchParams, params, body, person };
    if (params.code !== undefined) {
      ctx.region = REGIONS.find((r) => String(r.code) === params.code);
      if (!ctx.region) throw failure(404, 'Регион не найден');
    }
    result = await route.handler(ctx);
  } catch (e) {
    if (!(e instanceof Reply)) console.error(e);
    result = e instanceof Reply ? e : failure(500, 'Внутренняя ошибка сервера');
  }
  const r = result instanceof Reply ? result : reply(200, result);
  console.log(`${req.method} ${req.url} -> ${r.status}`);
  send(res, r);
}

// ---- TLS material and Socket.IO ----
function ensureCert() {
  const key = path.join(CERT_DIR, 'key.pem'), cert = path.join(CERT_DIR, 'cert.pem'), store = path.join(CERT_DIR, 'truststore.p12');
  fs.mkdirSync(CERT_DIR, { recursive: true });
  if (!fs.existsSync(key) || !fs.existsSync(cert)) {
    const san = /^[\d.]+$/.test(HOST) ? `IP:${HOST},DNS:localhost` : `DNS:${HOST}`;
    execFileSync('openssl', ['req', '-x509', '-newkey', 'rsa:2048', '-nodes', '-days', '825', '-keyout', key, '-out', cert,
      '-subj', `/CN=${HOST}`, '-addext', `subjectAltName=${san}`], { stdio: 'ignore' });
    fs.rmSync(store, { force: true });
  }
  if (!fs.existsSync(store)) {
    try {
      execFileSync('keytool', ['-importcert', '-noprompt', '-alias', 'service122-stub', '-file', cert, '-keystore', store,
        '-storetype', 'PKCS12', '-storepass', 'changeit'], { stdio: 'ignore' });
    } catch (e) {
      console.warn(`keytool failed (${e.message}); no ${store} for the JVM`);
    }
  }
  return { key: fs.readFileSync(key), cert: fs.readFileSync(cert), store };
}

const tls = ensureCert();
const httpServer = http.createServer(handle);
const tlsServer = https.createServer({ key: tls.key, cert: tls.cert });
io = new Server(tlsServer, { cors: { origin: '*' } });
io.use((socket, next) => {
  const id = S.tokens.get(String(socket.handshake.auth?.token ?? '').replace(/^token\s+/i, '').trim());
  if (!id) return next(new Error('unauthorized'));
  socket.data.personId = id;
  next();
});
io.on('connection', (socket) => {
  const personId = socket.data.personId;
  socket.join(room(personId));
  console.log(`[socket] person ${personId} connected`);
  const parse = (d) => (typeof d === 'string' ? JSON.parse(d) : d);
  socket.on('message', (data, ack) => {
    try {
      const person = S.persons.get(personId);
      if (!person) throw failure(401, 'Учетные данные не были предоставлены');
      const m = personMessage(person, parse(data));
      socket.to(room(personId)).emit('message', m);
      if (typeof ack === 'function') ack(m);
    } catch (e) {
      const err = e instanceof Reply ? e.body : { errors: ['Неверное сообщение'] };
      socket.emit('error', err);
      if (typeof ack === 'function') ack(err);
    }
  });
  socket.on('message status changed', (data) => {
    try {
      const d = parse(data);
      const [m] = setMessageStatus(d?.uuid, d?.status, personId);
      socket.to(room(personId)).emit('message status changed', { uuid: m.uuid, status: m.status, isFromOperator: d.isFromOperator ?? null });
    } catch (e) {
      socket.emit('error', e instanceof Reply ? e.body : { errors: ['Неверный статус'] });
    }
  });
});

httpServer.listen(PORT, HOST, () => console.log(`HTTP ${BASE} (regions: ${BASE}/api/regions/)`));
tlsServer.listen(TLS_PORT, HOST, () => console.log(`Socket.IO https://${HOST}:${TLS_PORT} ; truststore ${tls.store} (changeit)`));
