#!/bin/bash
# Builds the server and runs its tests against the local database, with the
# basestation stand-in on the port that config/Communication.properties maps
# COM1 to, and the labels the tests use.
set -e
cd "$(dirname "$0")/.."
scripts/database.sh
PORT=$(sed -n 's/^address\.COM1=.*:\([0-9]*\)[[:space:]]*$/\1/p' config/Communication.properties)
mkdir -p target
java stubs/Basestation.java "$PORT" trx=TRX-1,TRX-2:IS3C E4264370896112046 E4264370890135019:low >target/basestation.log 2>&1 &
STANDIN=$!
trap 'kill $STANDIN' EXIT
until grep -q listening target/basestation.log; do
	kill -0 $STANDIN 2>/dev/null || { cat target/basestation.log; exit 1; }
	sleep 0.1
done
mvn -B -ntp test
