#!/usr/bin/env bash
# Starts the app in its host, Robolectric, with the backend stand-in (stubs/server) running on
# 127.0.0.1:$PORT: StartApp opens the launcher activity with the saved "baseurl" pointing at the
# stand-in and prints the screen it comes to. With PHONE and PASSWORD set it then logs in.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-8300}
mkdir -p target
PORT=$PORT node stubs/server/server.js > target/stand-in.log 2>&1 &
SERVER=$!
trap 'kill $SERVER' EXIT
for _ in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/"$PORT") 2>/dev/null && break; sleep 0.1; done
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dbaseurl="http://127.0.0.1:$PORT/" ${PHONE+-Dphone="$PHONE"} ${PASSWORD+-Dpassword="$PASSWORD"} \
  | grep -v 'Robolectric\] WARN'
