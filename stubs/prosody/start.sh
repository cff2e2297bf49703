#!/usr/bin/env bash
# Starts the XMPP stand-in (prosody with stubs/prosody/prosody.cfg.lua) on 127.0.0.1:5222 in the background and
# creates an account for every user of the API stand-in's store (stubs/server/seed.json): the user id as the name,
# "123456" as the password (what IMCommon.loginIM logs in with). Data, pid and log go to $PROSODY_DATA
# (default /tmp/zhaixing-prosody). Run again, it restarts the server with the same accounts.
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
cfg="$here/prosody.cfg.lua"
seed="${SEED:-$here/../server/seed.json}"
export PROSODY_DATA="${PROSODY_DATA:-/tmp/zhaixing-prosody}"
# as root, run as root (the data folder is ours); otherwise as the calling user
export PROSODY_USER="$(id -un)"
mkdir -p "$PROSODY_DATA"

if [ -f "$PROSODY_DATA/prosody.pid" ] && kill -0 "$(cat "$PROSODY_DATA/prosody.pid")" 2>/dev/null; then
    kill "$(cat "$PROSODY_DATA/prosody.pid")"
    sleep 1
fi

for uid in $(python3 -c 'import json,sys; print(" ".join(str(u["id"]) for u in json.load(open(sys.argv[1]))["users"]))' "$seed"); do
    prosodyctl --config "$cfg" register "$uid" 203.0.113.10 123456
done

prosody --config "$cfg" -F >>"$PROSODY_DATA/prosody.out" 2>&1 &
pid=$!
for _ in $(seq 50); do
    # up once it answers and is still running (another server on 5222 would make it exit)
    if kill -0 "$pid" 2>/dev/null && (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null; then
        sleep 0.3
        if kill -0 "$pid" 2>/dev/null; then echo "prosody up on 127.0.0.1:5222 (data $PROSODY_DATA)"; exit 0; fi
    fi
    sleep 0.2
done
echo "prosody did not start; see $PROSODY_DATA/prosody.log and prosody.out" >&2
exit 1
