# Stand-in for the maker's daily-sentence service behind TimeRepository.getEnContent:
# POST (or GET) /api/enContent answers {"code":200,"msg":"success","data":EnContentBean},
# today's sentence, or another one when isFresh is 1. Usage: python3 server.py [port] (default 18631).
import datetime, json, os, random, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

SENTENCES = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "sentences.json"), encoding="utf-8"))


def sentence(fresh):
    today = datetime.date.today()
    index = today.toordinal() % len(SENTENCES)
    if fresh:
        index = random.choice([i for i in range(len(SENTENCES)) if i != index])
    s = SENTENCES[index]
    return {"content": s["content"], "date": today.isoformat(), "isCollected": 0,
            "juHeId": index + 1, "note": s["note"], "source": s["source"]}


class Handler(BaseHTTPRequestHandler):
    def answer(self, params):
        if urlparse(self.path).path != "/api/enContent":
            self.send_error(404)
            return
        body = json.dumps({"code": 200, "msg": "success",
                           "data": sentence(str(params.get("isFresh", 0)) == "1")}, ensure_ascii=False).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        self.answer({k: v[0] for k, v in parse_qs(urlparse(self.path).query).items()})

    def do_POST(self):
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        self.answer(json.loads(raw or b"{}"))


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 18631
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
